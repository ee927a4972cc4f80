/*
 * A Dialog whose content is a bare ProgressBar on a transparent window background, with a nested
 * builder that carries only the cancel flag. The builder's create applies that flag to both
 * back-button cancelling and touch-outside cancelling. It builds from the context passed to
 * create, not the one given to the builder's constructor.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * 页面请求时的加载框：透明背景上的一个转圈
 */
public class LoadingDialog3 extends Dialog {

    public LoadingDialog3(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static class LoadingDialogBuilder {
        public final Context context;
        public boolean cancelable = true;

        public LoadingDialogBuilder(Context context) {
            this.context = context;
        }

        public LoadingDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialog3 create(Context context) {
            LoadingDialog3 dialog = new LoadingDialog3(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }
}
