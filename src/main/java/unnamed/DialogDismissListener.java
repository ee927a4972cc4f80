/*
 * Both methods have empty defaults, and each receives the confirm button's View.
 */
package unnamed;

import android.view.View;

/**
 * 对话框确认按钮的回调：点确认时对话框先关闭，再依次调 onClick 和 onDismiss，实现其一即可。
 */
public interface DialogDismissListener {
    default void onClick(View view) {
    }

    default void onDismiss(View view) {
    }
}
