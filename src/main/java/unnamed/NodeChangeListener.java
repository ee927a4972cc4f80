package unnamed;

/**
 * 节点变化监听器
 */
public interface NodeChangeListener {
    /**
     * 新增节点
     */
    void onNodeInserted(NodeType child, int cIndex);

    /**
     * 移除节点
     */
    void onNodeRemoved(NodeType child, int cIndex);
}
