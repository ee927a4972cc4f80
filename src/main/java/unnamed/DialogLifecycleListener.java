package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Show and dismiss callbacks for a dialog, each given its content view.
 */
public interface DialogLifecycleListener {

    /**
     * Dialog 展示回调
     *
     * @param contentView view对象
     * @param dialog      dialog
     */
    void onShow(View contentView, Dialog dialog);

    /**
     * Dialog 销毁回调
     *
     * @param contentView view对象
     * @param dialog      dialog
     */
    void onDismiss(View contentView, Dialog dialog);
}
