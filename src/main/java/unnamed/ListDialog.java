package unnamed;

import android.app.Activity;
import android.content.Context;

import com.wellatra.base.common.dialog.DialogClickListener;

/**
 * 通用提示弹窗（标题、内容、确定与取消按钮）
 */
public class ListDialog {

    public static void show(Activity activity, String title, String content, String sure, String cancel, DialogClickListener listener) {
        DialogUtils.showCommonDialog(activity, title, content, sure, cancel, listener);
    }

    public static void showDialog(Activity activity, String title, String content, String sure, String cancel, DialogClickListener listener) {
        DialogUtils.showCommonDialog(activity, title, content, sure, cancel, listener);
    }

    /**
     * 登录失效弹窗；isLoginConflict 为 true 表示账号在别处登录
     */
    public static void showErrorDialog(Context context, String msg, boolean isLoginConflict) {
        DialogUtils.showLoginFailureDialog(context, msg, isLoginConflict);
    }

    /**
     * 账号异常（需重新登录）弹窗
     */
    public static void showAccountErrorDialog(Context context, String msg) {
        DialogUtils.showLoginFailure(context, msg);
    }
}
