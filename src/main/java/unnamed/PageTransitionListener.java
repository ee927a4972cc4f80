package unnamed;

/**
 * 在page的过渡动画中，页面的过度状态监听器
 */
public interface PageTransitionListener {
    /**
     * 一个page的Enter
     *
     * @param pageIndex 第几个page
     * @param count     间断总数
     * @param offset    偏移量
     * @param actively    是否是主动的
     */
    void onEnter(int pageIndex, int count, float offset, boolean actively);

    /**
     * 一个page的Leave
     *
     * @param pageIndex 第几个page
     * @param count     间断总数
     * @param offset    偏移量
     * @param actively    是否是主动的
     */
    void onLeave(int pageIndex, int count, float offset, boolean actively);

    /**
     * 一个page被选择了
     *
     * @param pageIndex 第几个page
     * @param count     间断总数
     */
    void onSelected(int pageIndex, int count);

    /**
     * 一个page撤销选择了
     *
     * @param pageIndex 第几个page
     * @param count     间断总数
     */
    void onDeselected(int pageIndex, int count);
}
