/*
 * Uses the caller's view as the dialog's content by adding it to the inflated FrameLayout root.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 内容是调用方给的 customView 的对话框，位置取 config 的 gravity。
 */
public class CustomDialogView extends BaseDialogView {
    @Override
    public int getLayoutId() {
        return com.wellatra.base.R.layout.dialog_main;
    }

    @Override
    public void bindView(View view) {
        FrameLayout content = (FrameLayout) view;
        if (config.customView != null) {
            // A view can have only one parent, and addView throws if it already has one, so the
            // view is detached from any earlier parent first.
            if (config.customView.getParent() != null) {
                ((ViewGroup) config.customView.getParent()).removeView(config.customView);
            }
            content.addView(config.customView);
        }
    }
}
