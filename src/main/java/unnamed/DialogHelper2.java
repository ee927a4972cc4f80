/*
 * Builds a CommonDialogFragment from a title, a message and two button labels, and routes its
 * cancel and confirm clicks to optional View listeners. Every public method ends in showDialog.
 * show and showConfirmDialog pass their arguments through unchanged. The message and flux-warning
 * forms supply one fixed confirm label and no left button.
 */
package unnamed;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

import com.wellatra.base.common.dialog.BaseDialogFragment;
import com.wellatra.base.common.dialog.CommonDialogFragment;
import com.wellatra.base.common.dialog.DialogClickListener;

/**
 * 新版页面的提示框：标题、内容，左（取消侧）右（确认侧）两个按钮；按钮文字为 null 或空时不显示该按钮
 */
public class DialogHelper2 {

    public static void showDialog(FragmentManager fragmentManager, String title, CharSequence message, String leftText,
                                  String rightText, final View.OnClickListener leftListener, final View.OnClickListener rightListener) {
        Bundle args = new Bundle();
        args.putString(BaseDialogFragment.TITLE, title);
        // The message is stored as a plain String, so any spans a CharSequence carries are
        // dropped; a null message stays null.
        args.putString(BaseDialogFragment.CONTENT, message == null ? null : message.toString());
        // A null label is stored as the empty string, the value that leaves that button out;
        // showMessageDialog depends on this to show a single button.
        args.putString(BaseDialogFragment.CANCEL, leftText == null ? "" : leftText);
        args.putString(BaseDialogFragment.CONFIRM, rightText == null ? "" : rightText);
        CommonDialogFragment dialog = new CommonDialogFragment();
        dialog.setArguments(args);
        // The right button maps to the fragment's enter callback and the left to its cancel
        // callback; a null listener makes that click do nothing here.
        dialog.setDialogClickListener(new DialogClickListener() {
            @Override
            public void onEnterClick(View view) {
                if (rightListener != null) {
                    rightListener.onClick(view);
                }
            }

            @Override
            public void onCancelClick(View view) {
                if (leftListener != null) {
                    leftListener.onClick(view);
                }
            }
        });
        // The fixed tag names this fragment in the manager.
        dialog.show(fragmentManager, "DialogHelper2");
    }

    public static void show(FragmentManager fragmentManager, String title, CharSequence message, String leftText,
                            String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        showDialog(fragmentManager, title, message, leftText, rightText, leftListener, rightListener);
    }

    public static void showConfirmDialog(FragmentManager fragmentManager, String title, CharSequence message, String leftText,
                                         String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        showDialog(fragmentManager, title, message, leftText, rightText, leftListener, rightListener);
    }

    /**
     * 只有一个“我知道了”按钮的说明框
     */
    public static void showMessageDialog(FragmentManager fragmentManager, String title, CharSequence message) {
        showDialog(fragmentManager, title, message, null, "我知道了", null, null);
    }

    /**
     * The same as the four-argument form with no click listener.
     */
    public static void showFluxWarning(FragmentManager fragmentManager, int warningFlag, String warningFluxStr) {
        showFluxWarning(fragmentManager, warningFlag, warningFluxStr, null);
    }

    /**
     * 流量提醒：显示 warningFluxStr，点“我知道了”后执行 listener
     */
    public static void showFluxWarning(FragmentManager fragmentManager, int warningFlag, String warningFluxStr, View.OnClickListener listener) {
        // The text shows under a fixed title with only the right-hand button, which runs listener;
        // listener may be null.
        showDialog(fragmentManager, "温馨提示", warningFluxStr, null, "我知道了", null, listener);
    }
}
