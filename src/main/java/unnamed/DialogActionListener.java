package unnamed;

import android.view.View;

/**
 * 对话框的确定与取消。对话框叫 onPositiveClick、onNegativeClick；没有实现它们的页面由
 * onConfirm、onCancel 接住。
 */
public interface DialogActionListener {
    default void onPositiveClick(View view) {
        onConfirm(view);
    }

    default void onNegativeClick(View view) {
        onCancel(view);
    }

    default void onConfirm(View view) {
    }

    default void onCancel(View view) {
    }

    /** The notice dialogs (BaseDialogFragment2's) call these forms. */
    default void onConfirm() {
    }

    default void onCancel() {
    }
}
