/*
 * Callback that reports the chosen list entry by position and text.
 */
package unnamed;

/**
 * 选择单项监听器
 */
public interface ItemSelectionListener {
    void onItemSelected(int position, String text);
}
