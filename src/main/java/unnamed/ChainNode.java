package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 链式节点接口
 */
public interface ChainNode {

    /**
     * 获得当前节点的元素
     * @return 当前元素
     */
    @NotNull
    Element getElement();
    
    /**
     * 获得下一个节点
     * @return 下一个节点，没有时为null
     */
    @Nullable
    ChainNode next();

}
