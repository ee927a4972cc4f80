package unnamed;

import android.view.Gravity;

/**
 * 贴在屏幕底部的 customView 对话框。
 */
public class CustomBottomDialogView extends CustomDialogView {
    @Override
    public void bind(DialogConfig config) {
        super.bind(config);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }
}
