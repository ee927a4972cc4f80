package unnamed;

import com.wellatra.smallstoretrade.common.vo.GoodsLayoutItemVO;

/**
 * Turns an item into the goods row's layout values (GoodsItemHolder): the subclass fills the
 * texts, then its bottom-line settings apply.
 */
public abstract class BaseConverter<T> {
    public abstract GoodsLayoutItemVO toLayoutItem(T item);

    public void applyBottomLines(GoodsLayoutItemVO layoutItemVO) {
    }

    public GoodsLayoutItemVO convert(T item) {
        GoodsLayoutItemVO layoutItemVO = toLayoutItem(item);
        applyBottomLines(layoutItemVO);
        return layoutItemVO;
    }
}
