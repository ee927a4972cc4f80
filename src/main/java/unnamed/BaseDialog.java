/*
 * Builds and configures an Android Dialog from a DialogConfig, then shows and dismisses it. setup
 * must run before show or dismiss, because it fills the config and dialog fields that both rely
 * on. The config decides cancel behaviour, window animation, gravity, size, soft-input mode and
 * whether the window extends under a transparent status bar. Cancelling the dialog, including
 * through dismiss, is forwarded to the config's dataSource when one is set.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.wellatra.base.R;

public abstract class BaseDialog extends DialogComponent {

    public Dialog dialog;
    public DialogConfig config;

    public BaseDialog() {
    }

    @Override
    public void setup(DialogConfig config) {
        this.config = config;
        dialog = new Dialog(config.context, R.style.dialog);
        // The cancel listener is only attached when a dataSource exists, so cancelling a dialog
        // without one notifies nobody.
        if (config.dataSource != null) {
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    config.dataSource.onCancel();
                }
            });
        }
        dialog.setContentView(createContentView(config.context));
        dialog.setCanceledOnTouchOutside(config.canCancelOnTouchOutside);
        dialog.setCancelable(config.canCancel);

        Window window = dialog.getWindow();
        // When dimBackground is set, the window is laid out under the status bar and the status
        // bar is made transparent.
        if (this.config.dimBackground) {
            applyStatusBarStyle(window);
        }
        if (this.config.cancelable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        //设置透明度
        window.setDimAmount(getDimAmount());
        // An animationRes of 0 means no custom window animation, so the window keeps its default.
        if (0 != config.animationRes) {
            window.setWindowAnimations(config.animationRes);
        }
        window.setGravity(config.gravity);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = config.width;
        layoutParams.height = config.height;
        window.setAttributes(layoutParams);
    }

    @Override
    public void show() {
        if (null != config && null != config.context) {
            // The dialog is not shown when the context is an Activity that is finishing; any other
            // kind of context is always allowed.
            if (!(config.context instanceof Activity) || !((Activity) config.context).isFinishing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void dismiss() {
        if (dialog.isShowing()) {
            // cancel rather than dismiss is used so that the cancel listener fires and the
            // dataSource gets onCancel.
            dialog.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_main;
    }

    /**
     * Subclasses can override this; 0.5 dims the content behind the dialog by half.
     */
    public float getDimAmount() {
        return 0.5f;
    }

    public final void applyStatusBarStyle(Window window) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
