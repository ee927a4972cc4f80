/*
 * Callbacks through which a navigator follows a pager's scroll state, offsets and selected page,
 * and learns when a MagicIndicator attaches or detaches it.
 */
package unnamed;

public interface IPagerNavigator {
    // 页面滚动状态改变时调用：滚动闲置、开始滚动、目标位置确定
    void onPageScrollStateChanged(int state);

    // 页面滚动时调用
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    // 页面选中时调用
    void onPageSelected(int position);

    // 当被附加到MagicIndicator时调用
    void onAttachToMagicIndicator();

    // 当从MagicIndicator中脱离时调用
    void onDetachFromMagicIndicator();
}
