/*
 * Builds and shows a centered one-button confirmation dialog from a fixed layout, and returns it
 * so callers can dismiss it later. The confirm button dismisses the dialog first and then calls
 * the optional listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wellatra.qrcodezxing.R;

public class DialogUtils2 {

    /**
     * Returns null when there is no context; otherwise it returns the dialog even if show() threw,
     * so a non-null result does not prove the dialog is on screen. An empty okBtnTxt keeps the
     * layout's own button text, and canCancel decides whether the back key can close the dialog.
     */
    public static Dialog showConfirmDialog(Context mContext, String titleStr, String content, String okBtnTxt, boolean canCancel, final OnConfirmListener listener) {
        if (mContext == null) {
            return null;
        }

        final Dialog dialog = new Dialog(mContext, R.style.CustomDialogWhiteBg);
        dialog.setCancelable(canCancel);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_only_txt_with_btn, null);
        final TextView tvContent = (TextView) view.findViewById(R.id.tvNotice);
        final TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        final TextView tvSure = (TextView) view.findViewById(R.id.tvSure);
        final TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);

        tvContent.setText(content);
        if (!TextUtils.isEmpty(okBtnTxt)) {
            tvSure.setText(okBtnTxt);
        }
        //不需要取消
        tvCancel.setVisibility(View.GONE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // An empty title hides the title view entirely rather than leaving a blank line.
        if (TextUtils.isEmpty(titleStr)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(titleStr);
        }
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because dismissal comes first, the listener runs after the dialog has closed.
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The width is the screen width less DensityUtils.dp2px(mContext, 120); for example, 1080
        // minus 360 gives 720.
        lp.width = DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 120);
        window.setAttributes(lp);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    public interface OnConfirmListener {
        void onConfirm();

    }
}
