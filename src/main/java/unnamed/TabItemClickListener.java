/*
 * Callback invoked with the index of the tab item that was clicked.
 */
package unnamed;

/**
 * tab条点击监听事件
 */
public interface TabItemClickListener {

    void onTabItemClick(int index);
}
