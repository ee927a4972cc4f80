/*
 * bind builds a new Dialog from a DialogConfig. It inflates the subclass's layout, passes it to
 * bindView, and then sets cancel behaviour, gravity, animation and size from the config. show
 * needs bind to have run first, since the dialog is only created there.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * DialogConfig 的对话框样式基类：按配置建 Dialog（位置、宽高、动画、可否取消），内容由子类的布局和
 * bindView 填。
 */
public abstract class BaseDialogView implements DialogRenderer {
    public DialogConfig config;
    public Dialog dialog;

    public abstract int getLayoutId();

    public abstract void bindView(View view);

    @Override
    public void bind(final DialogConfig config) {
        this.config = config;
        dialog = new Dialog(config.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a null root, the layout's own root size is dropped, and the window size set below
        // decides it.
        View view = LayoutInflater.from(config.context).inflate(getLayoutId(), null);
        // bindView runs before setContentView, so the subclass fills its views before the dialog
        // holds them.
        bindView(view);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside);
        dialog.setCancelable(config.cancelable);
        if (config.cancelCallback != null) {
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    config.cancelCallback.onCancel();
                }
            });
        }
        Window window = dialog.getWindow();
        window.setGravity(config.gravity);
        // 0 keeps the window's default animation.
        if (config.animationStyle != 0) {
            window.setWindowAnimations(config.animationStyle);
        }
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // A bottom sheet spans the screen; a MATCH_PARENT height leaves the content's own.
        boolean bottom = (config.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
        // For example, gravity BOTTOM|CENTER_HORIZONTAL masks to BOTTOM, so the width is
        // MATCH_PARENT even when config.width is 600.
        params.width = config.fullScreen || bottom ? WindowManager.LayoutParams.MATCH_PARENT : config.width;
        params.height = config.height == WindowManager.LayoutParams.MATCH_PARENT ? WindowManager.LayoutParams.WRAP_CONTENT : config.height;
        window.setAttributes(params);
    }

    @Override
    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before bind or while the dialog is not showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
