/*
 * Shows an input dialog with an optional notice, title and cancel button, reading its text from
 * the BaseDialogFragment arguments with "" as each default. Back and outside touches cannot cancel
 * it, so it closes only through its buttons. Both buttons dismiss first and then call the optional
 * DialogEditClickListener, with confirm passing the trimmed input. The soft keyboard is toggled
 * after a 300 ms delay.
 */
package com.wellatra.base.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.wellatra.base.R;

import unnamed.DelayUtils;
import unnamed.DensityUtils;
import unnamed.StringUtils;

public class CommonEditDialogFragment extends BaseDialogFragment {
    public DialogEditClickListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must be set through setArg before the dialog is shown, since the Bundle is
        // read here without a null check.
        Bundle bundle = getArguments();
        String title = bundle.getString(TITLE, "");
        String confirm = bundle.getString(CONFIRM, "");
        String content = bundle.getString(CONTENT, "");
        String cancel = bundle.getString(CANCEL, "");
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_editview, null);

        TextView tvNotice = (TextView) dialogView.findViewById(R.id.tvNotice);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tvTitle);
        final EditText edit = (EditText) dialogView.findViewById(R.id.edit);
        // The hint is fixed here and does not come from the arguments.
        edit.setHint("输入消费密码");
        edit.setFocusableInTouchMode(true);
        TextView tvSure = (TextView) dialogView.findViewById(R.id.tvSure);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tvCancel);

        if (StringUtils.isNotEmpty(content)) {
            tvNotice.setText(content);
        } else {
            tvNotice.setVisibility(View.GONE);
        }

        // An empty confirm keeps the label from the layout; the confirm button is never hidden.
        if (!TextUtils.isEmpty(confirm)) {
            tvSure.setText(confirm);
        }

        // With no cancel label the button is hidden and gets no click handler, leaving confirm as
        // the only way to close.
        if (TextUtils.isEmpty(cancel)) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setText(cancel);
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (listener != null) {
                        listener.onCancelClick(view);
                    }
                }
            });
        }

        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    // The text is trimmed, so input of only spaces arrives as "".
                    listener.onEnterClick(view, edit.getText().toString().trim());
                }
            }
        });

        final Dialog dialog = new Dialog(getActivity(), R.style.dialogStyle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width is the screen width less 50 dp, a smaller margin than the common dialog's 100
        // dp.
        lp.width = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dip2px(getActivity(), 50);
        //显示键盘
        DelayUtils.runDelayed(300, new DelayUtils.DelayCallback<String>() {
            @Override
            public void call(String s) {
                // The delayed call runs after onCreateDialog has returned, so the activity may
                // already be gone; the check skips the keyboard then. toggleSoftInput flips the
                // current state, so it shows the keyboard only if the keyboard was hidden.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, 0);
                }
            }
        });
        return dialog;
    }


    public void setListener(DialogEditClickListener listener) {
        this.listener = listener;
    }
}
