package unnamed;

import android.view.View;

/**
 * 弹窗按钮的回调：弹窗关闭时收到触发它的按钮。实现 onDismiss 或 onClick 其一即可
 * （onDismiss 默认转给 onClick）。
 */
public interface DialogDismissListener {
    default void onDismiss(View view) {
        onClick(view);
    }

    default void onClick(View view) {
    }
}
