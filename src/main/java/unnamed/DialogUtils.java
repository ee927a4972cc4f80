/*
 * Static helpers that show the app's dialogs, toasts and the login-failure screen. Activity-based
 * helpers return without showing anything when the activity is null or finishing, and createDialog
 * returns null for a null context. Dialogs come from four sources: a CommonDialogFragment, an
 * AlertDialog list built from string resources, a platform AlertDialog with confirm and cancel
 * buttons, and a Dialog inflated from dialog_only_txt_with_btn. Login-failure screens are launched
 * as an activity resolved by UrlRouter, not drawn as a dialog. Failures from show() are printed
 * and swallowed rather than thrown to the caller.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.wellatra.base.BaseApplication;
import com.wellatra.base.R;
import com.wellatra.base.common.dialog.CommonDialogFragment;
import com.wellatra.base.common.dialog.DialogClickListener;

public class DialogUtils {
    /**
     * The fragment is shown without a tag. An IllegalStateException from the fragment transaction,
     * for example after the activity's state is saved, is printed and not rethrown.
     */
    public static void showCommonDialog(Activity activity, String title, String content,
                                        String sure, String cancel, DialogClickListener dialogClickListener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CommonDialogFragment commonDialog = new CommonDialogFragment();
        commonDialog.setArg(title, content, sure, cancel);
        commonDialog.setDialogClickListener(dialogClickListener);
        try {
            commonDialog.show(activity.getFragmentManager(), null);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示上下文菜单
     *
     * @param options       选项集合
     * @param currentIndex  当前索引
     * @param onOptionSelectedListener 选项选中监听
     */
    public static void showContextMenu(Activity activity, int[] options, int currentIndex,
                                       final OnOptionSelectedListener onOptionSelectedListener) {
        // Each option is a string resource id. A currentIndex that matches no index, such as -1,
        // leaves every row unchecked.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        final LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < options.length; i++) {
            final View v = View.inflate(activity, R.layout.item_dialog_context_menu, null);
            final TextView tv = v.findViewById(R.id.tv);
            final ImageView ivCheck = v.findViewById(R.id.ivCheck);
            // For example, with 3 options and currentIndex 1, row 1 shows the check mark in blue
            // text, rows 0 and 2 are black with the check invisible, and row 2 also hides its
            // divider.
            if (currentIndex == i) {
                ivCheck.setVisibility(View.VISIBLE);
                tv.setTextColor(activity.getResources().getColor(R.color.font_blue));
            } else {
                ivCheck.setVisibility(View.INVISIBLE);
                tv.setTextColor(activity.getResources().getColor(R.color.font_black));
            }
            final View vLine = v.findViewById(R.id.vDivide);
            tv.setText(activity.getResources().getString(options[i]));
            // The loop index is copied to a final local so each click listener reports its own
            // row.
            final int position = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs, so the listener may open
                    // another dialog.
                    dialog.dismiss();
                    onOptionSelectedListener.onSelect(position);
                }
            });
            if (i == options.length - 1) {
                vLine.setVisibility(View.INVISIBLE);
            }
            linearLayout.addView(v);
        }
        linearLayout.setBackgroundResource(R.drawable.shape_white_round);
        try {
            // The dialog is shown before the window content is replaced. AlertDialog installs its
            // own layout when it is first shown, which would otherwise override the custom list.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Window window = dialog.getWindow();
        window.setContentView(linearLayout);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setAttributes(params);
        //点击空白处返回
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * The session-error dialog MvpSubscriber shows: the login-failure page; true marks a login on
     * another device.
     */
    public static void showDialog(Context context, String msg, boolean isLoginConflict) {
        // Delegates unchanged; showDialog(Context, String) is the variant fixed to isLoginConflict
        // false.
        showLoginFailureDialog(context, msg, isLoginConflict);
    }

    public static void showDialog(Context context, String msg) {
        // Same as showLoginFailure: the login-failure screen with isLoginConflict false.
        showLoginFailure(context, msg);
    }

    public static void showLoginFailure(Context context, String msg) {
        showLoginFailureDialog(context, msg, false);
    }

    public static void showLoginFailureDialog(Context context, String msg, boolean isLoginConflict) {
        Intent intentLogin = UrlRouter.resolveIntentFromUrl(context, "wellatra://LoginFailureDialog");
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            // Both branches add CLEAR_TOP so an existing instance of the target is brought
            // forward.
            intentLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intentLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // The target reads the "message" and "isLoginConflict" extras.
        intentLogin.putExtra("message", msg);
        intentLogin.putExtra("isLoginConflict", isLoginConflict);
        context.startActivity(intentLogin);
    }

    public static void showLongOffDialog(Context context, String msg) {
        // Uses the same route and flag rules as showLoginFailureDialog, but marks the launch with
        // the "longoff" extra set to true instead of passing isLoginConflict.
        Intent intentLogin = UrlRouter.resolveIntentFromUrl(context, "wellatra://LoginFailureDialog");
        if (!(context instanceof Activity)) {
            intentLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intentLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intentLogin.putExtra("message", msg);
        intentLogin.putExtra("longoff", true);
        context.startActivity(intentLogin);
    }

    public static void showToast(Context context, String msg) {
        showToast(context, msg, false);
    }

    /**
     * @param longDuration true 时长时间显示
     */
    public static void showToast(Context context, String msg, boolean longDuration) {
        // true selects LENGTH_LONG; false selects LENGTH_SHORT.
        android.widget.Toast.makeText(context, msg, longDuration ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }

    /**
     * 只有一个按钮的提示框，点按钮后关闭并回调。
     */
    public static Dialog showConfirmDialog(Activity activity, String msg, String sure, final ConfirmListener confirmListener) {
        // Passing a null cancel text makes the dialog single-button and not cancelable.
        return showConfirmCancelDialog(activity, msg, sure, null, confirmListener, null);
    }

    /**
     * 确认/取消提示框；cancel 为空时只显示确认按钮，且不能点空白处关闭。
     */
    public static Dialog showConfirmCancelDialog(Activity activity, String msg, String sure, String cancel,
                                                 final ConfirmListener confirmListener, final CancelListener cancelListener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity).setMessage(msg)
                .setPositiveButton(sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (confirmListener != null) {
                            confirmListener.onConfirm();
                        }
                    }
                });
        if (TextUtils.isEmpty(cancel)) {
            // With no cancel button, neither the back key nor an outside tap can close the dialog,
            // so the confirm button is the only way out.
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                }
            });
        }
        // Creates and shows the dialog in one step and returns it so the caller can dismiss it
        // later.
        return builder.show();
    }

    public interface OnOptionSelectedListener {
        void onSelect(int position);
    }

    /**
     * A message with one confirm button (the answers ResponseSubscriber shows in a dialog).
     */
    public static Dialog showMessageDialog(Context context, String msg) {
        // Fixed button text, no title and no cancel button. The confirm callback is null, so the
        // button only dismisses the dialog.
        return createDialog(context, null, msg, "知道了", null, false, null, null, null);
    }

    public static Dialog showSimpleDialog(final Context context, String text,
                                          String btnColor, String btnColorCancel,
                                          BackPressedOwner backpressedOwner, OnCancelClickListener onCancelClickListener) {
        // cancelable is passed as false. It only has an effect when btnColorCancel is non-empty.
        return createDialog(context, null, text, btnColor, btnColorCancel, false, backpressedOwner, null, onCancelClickListener);
    }

    public static Dialog createDialog(final Context context, String title,
                                      String text, String btnColor, String btnColorCancel,
                                      boolean cancelable, final BackPressedOwner backpressedOwner,
                                      DialogInterface.OnDismissListener dismissListener,
                                      final OnCancelClickListener onCancelClickListener) {
        // A null context returns null. Otherwise the Dialog is returned even when show() throws.
        if (context == null) {
            return null;
        }

        final Dialog dialog = new Dialog(context, R.style.CustomDialogWhiteBg);
        final LayoutInflater inflater = LayoutInflater.from(context);
        View content = inflater.inflate(R.layout.dialog_only_txt_with_btn, null);
        final TextView notiText = (TextView) content.findViewById(R.id.tvNotice);
        TextView tvTitle = content.findViewById(R.id.tvTitle);
        final TextView para1Btn = (TextView) content
                .findViewById(R.id.tvSure);
        final TextView para2Btn = (TextView) content
                .findViewById(R.id.tvCancel);
        notiText.setText(text);
        // btnColor is set as the confirm button's text. When it is empty, the layout's default
        // text stays.
        if (!TextUtils.isEmpty(btnColor)) {
            para1Btn.setText(btnColor);
        }

        if (TextUtils.isEmpty(btnColorCancel)) {
            //隐藏取消按钮
            para2Btn.setVisibility(View.GONE);
            //只有确定按钮是不可以点击空白处点击关闭弹窗
            dialog.setCancelable(false);
        } else {
            //显示取消按钮
            dialog.setCancelable(cancelable);
            // The cancelable argument takes effect only in this branch; with a single button the
            // dialog is always non-cancelable.
            para2Btn.setText(btnColorCancel);
            para2Btn.setVisibility(View.VISIBLE);
            para2Btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first, then onCancel runs if a listener was given.
                    dialog.dismiss();
                    if (onCancelClickListener != null) {
                        onCancelClickListener.onCancel();
                    }
                }
            });
        }

        if (dismissListener != null) {
            // The dismiss listener fires on every dismissal, including both button clicks.
            dialog.setOnDismissListener(dismissListener);
        }
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }

        para1Btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The confirm button always closes the dialog. backpressedOwner may be null, in
                // which case only the dismissal happens.
                dialog.dismiss();
                if (backpressedOwner != null) {
                    backpressedOwner.onConfirm();
                }
            }
        });
        dialog.setContentView(content);
        Window dlgwin = dialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        dlgwin.setGravity(Gravity.CENTER);
        //dialog宽度修改dp
        lp.width = DensityUtils.getScreenWidth(BaseApplication.getInstance()) - DensityUtils.dip2px(BaseApplication.getInstance(), 120);
        dlgwin.setAttributes(lp);

        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dialog;
    }

    /**
     * 弹窗点击事件回调
     */
    public interface BackPressedOwner {
        void onConfirm();
    }

    /**
     * 点击取消按钮
     */
    public interface OnCancelClickListener {
        void onCancel();
    }
}
