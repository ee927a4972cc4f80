/*
 * Binds like its parent, then centres the window, so dialog must exist once super.bind returns.
 */
package unnamed;

import android.view.Gravity;

/**
 * 居中的 customView 对话框。
 */
public class CenterCustomDialogView extends CustomDialogView {
    @Override
    public void bind(DialogConfig config) {
        super.bind(config);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }
}
