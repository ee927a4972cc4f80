/*
 * Dialogs call onItemAction, which forwards to onItemClick. Both default to doing nothing in the
 * end, so an implementer overrides whichever name it uses.
 */
package unnamed;

import android.view.View;

/**
 * 对话框里一项被点。对话框叫 onItemAction；只实现 onItemClick 的页面由它接住。
 */
public interface OnItemActionListener {
    default void onItemAction(View view, String data, int position) {
        onItemClick(view, data, position);
    }

    default void onItemClick(View view, String data, int position) {
    }
}
