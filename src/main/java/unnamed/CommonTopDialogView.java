/*
 * Binds like the bottom option list, then pins the dialog window to the screen's top edge.
 */
package unnamed;

import android.view.Gravity;

/**
 * 顶部弹出的选项列表，与底部的选项列表相同，只是贴在屏幕顶部。
 */
public class CommonTopDialogView extends CommonBottomDialogView {
    @Override
    public void bind(DialogConfig config) {
        super.bind(config);
        dialog.getWindow().setGravity(Gravity.TOP);
    }
}
