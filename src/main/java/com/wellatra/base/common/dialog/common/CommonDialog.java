/*
 * Fills the standard message dialog from a DialogBuilder. The title and message views are hidden
 * when empty, and the buttons switch between a one-button and a two-button form. Each button calls
 * the builder's callback, if one is set, and then dismisses, which in turn reaches the builder's
 * dismiss listener.
 */
package com.wellatra.base.common.dialog.common;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.wellatra.base.R;

public class CommonDialog extends BaseDialog {

    public CommonDialog(DialogBuilder builder) {
        super(builder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_defualt;
    }

    @Override
    public void initView(final DialogBuilder builder) {
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        if (TextUtils.isEmpty(builder.title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(builder.title);
            tvTitle.setSingleLine(false);
        }
        TextView tvContent = (TextView) findViewById(R.id.tvContent);
        // A non-empty message gets a scrolling movement method, so text longer than the view can
        // be scrolled within it.
        if (StringCheck.isEmpty(builder.msg)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            tvContent.setScrollbarFadingEnabled(true);
            tvContent.setText(builder.msg);
            tvContent.setVisibility(View.VISIBLE);
        }
        TextView btCancel = (TextView) findViewById(R.id.btCancel);
        TextView btConfirm = (TextView) findViewById(R.id.btConfirm);
        View lineVertical = findViewById(R.id.lineVertical);

        // If either label is empty only the confirm button remains, drawn with the single-button
        // background and given 确定 as the StringCheck.isNull alternative; the cancel button then
        // gets no click listener.
        if (StringCheck.isEmpty(builder.cancel) || StringCheck.isEmpty(builder.confirm)) {
            btCancel.setVisibility(View.GONE);
            lineVertical.setVisibility(View.GONE);
            btConfirm.setBackgroundResource(R.drawable.bt_common_dialog);
            btConfirm.setText(StringCheck.isNull(builder.confirm, "确定"));
        } else {
            btCancel.setVisibility(View.VISIBLE);
            lineVertical.setVisibility(View.VISIBLE);
            btCancel.setText(builder.cancel);
            btConfirm.setText(builder.confirm);
            btCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.onCancelClick != null)
                        builder.onCancelClick.onCancelClick(CommonDialog.this);
                    // clear dismisses, which fires the dismiss listener set below, so callers see
                    // onCancelClick before onDismiss.
                    clear();
                }
            });
        }
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.onSureClick != null){
                    builder.onSureClick.onSureClick(CommonDialog.this);
                }
                clear();
            }
        });
        // Forwards every dismissal, including back key and outside taps when cancelable, to the
        // builder's listener, which is read at dismiss time rather than at setup.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (builder.onDismissListener != null) {
                    builder.onDismissListener.onDismiss(dialog);
                }
            }
        });
    }

}
