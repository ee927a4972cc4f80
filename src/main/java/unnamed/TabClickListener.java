/*
 * Callback that receives the index of a clicked tab.
 */
package unnamed;

/**
 * Tab的点击事件
 */
public interface TabClickListener {
    void onTabItemClick(int index);
}
