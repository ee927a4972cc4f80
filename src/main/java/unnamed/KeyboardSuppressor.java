/*
 * Keeps the system keyboard hidden for the whole window, and stops it from opening when the given
 * field takes focus.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * 输入框获得焦点时不弹出系统键盘（由页面自己的数字键盘输入）
 */
public class KeyboardSuppressor {

    public static void suppress(Activity activity, EditText editText) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        editText.setShowSoftInputOnFocus(false);
    }
}
