/*
 * Static front for DialogUtils. show and showDialog both open the same two-button common dialog,
 * and the error helpers open login-failure dialogs. showTip builds a one-button notice whose
 * confirm can close the calling page.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.wellatra.base.common.dialog.DialogClickListener;

/**
 * 通用提示弹窗（标题、内容、确定与取消按钮）
 */
public class ListDialog {

    public static void show(Activity activity, String title, String content, String sure, String cancel, DialogClickListener listener) {
        DialogUtils.showCommonDialog(activity, title, content, sure, cancel, listener);
    }

    /**
     * Identical to show; every argument is passed straight through.
     */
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

    /**
     * 单按钮提示弹窗（MVVM 页面的业务错误提示）
     */
    public static void showTip(Activity activity, String msg) {
        showTipWithFlag(activity, msg, false);
    }

    /**
     * 单按钮提示弹窗；finishOnConfirm 为 true 时点确定后关闭当前页面
     */
    public static void showTipWithFlag(final Activity activity, String msg, final boolean finishOnConfirm) {
        // The cancel label is null for this one-button tip, and onCancelClick does nothing.
        DialogUtils.showCommonDialog(activity, "提示", msg, "我知道了", null, new DialogClickListener() {
            @Override
            public void onEnterClick(View view) {
                // The listener captures the activity; the null check keeps a confirm with no page
                // from throwing, and finish runs only when the flag was true.
                if (finishOnConfirm && activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onCancelClick(View view) {
            }
        });
    }
}
