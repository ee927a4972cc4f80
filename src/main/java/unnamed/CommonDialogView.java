/*
 * Fills the shared alert-dialog layout from config and wires its two buttons. Nothing is bound
 * when config is null. A text colour or size of 0 means keep the layout's own value. An empty
 * title hides the title view, and an empty button text hides that button and the divider. When
 * only one button is left, it gets the single-button background. On click, dialogActionListener2,
 * if set, takes over and gets the dialog; otherwise the dialog is dismissed before the older
 * listeners are told.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellatra.base.R;

public class CommonDialogView extends BaseDialogView {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_alter;
    }

    @Override
    public void bindView(View view) {
        if (config == null) {
            return;
        }
        final Button btConfirm = (Button) view.findViewById(R.id.btConfirm);
        final Button btCancel = (Button) view.findViewById(R.id.btCancel);
        View lineVertical = view.findViewById(R.id.lineVertical);
        final TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        final TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        tvContent.setText(config.message);
        // Because 0 is the keep-default marker, the colour int 0 (fully transparent) can't be
        // requested through config.
        if (config.contentTextColor != 0) {
            tvContent.setTextColor(config.contentTextColor);
        }
        if (config.contentTextSize != 0) {
            tvContent.setTextSize(config.contentTextSize);
        }
        if (ListUtils.isEmpty(config.title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(config.title);
            if (config.titleTextColor != 0) {
                tvTitle.setTextColor(config.titleTextColor);
            }
            if (config.titleTextSize != 0) {
                tvTitle.setTextSize(config.titleTextSize);
            }
        }
        // Worked case: positiveText empty and negativeText "Cancel" hides confirm and the divider
        // and gives cancel the single-button background. If both texts are empty, both buttons are
        // hidden and neither background changes.
        if (ListUtils.isEmpty(config.positiveText)) {
            btConfirm.setVisibility(View.GONE);
            lineVertical.setVisibility(View.GONE);
            //只有一个按钮 使用单个按钮的背景
            if (!ListUtils.isEmpty(config.negativeText)) {
                btCancel.setBackgroundResource(R.drawable.bt_common_dialog);
            }
        } else {
            btConfirm.setText(config.positiveText);
            if (config.confirmTextColor != 0) {
                btConfirm.setTextColor(config.confirmTextColor);
            }
            if (config.confirmTextSize != 0) {
                btConfirm.setTextSize(config.confirmTextSize);
            }
        }

        if (ListUtils.isEmpty(config.negativeText)) {
            btCancel.setVisibility(View.GONE);
            lineVertical.setVisibility(View.GONE);
            //只有一个按钮 使用单个按钮的背景
            if (!ListUtils.isEmpty(config.positiveText)) {
                btConfirm.setBackgroundResource(R.drawable.bt_common_dialog);
            }
        } else {
            btCancel.setText(config.negativeText);
            if (config.cancelTextColor != 0) {
                btCancel.setTextColor(config.cancelTextColor);
            }
            if (config.cancelTextSize != 0) {
                btCancel.setTextSize(config.cancelTextSize);
            }
        }

        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With dialogActionListener2 set, the dialog is not dismissed here; the listener
                // receives the dialog and must close it itself.
                if (config.dialogActionListener2 != null) {
                    config.dialogActionListener2.onDialogConfirm(v, dialog);
                } else {
                    // Dismisses first, so the positive and dismiss callbacks run after the dialog
                    // is already closing.
                    dismiss();
                    if (config.dialogActionListener != null) {
                        config.dialogActionListener.onPositiveClick(v);
                    }
                    if (config.dismissListener != null) {
                        // dismissListener is notified only from the confirm button; the cancel
                        // path below never calls it.
                        config.dismissListener.onClick(v);
                        config.dismissListener.onDismiss(v);
                    }
                }

            }
        });

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.dialogActionListener2 != null) {
                    config.dialogActionListener2.onDialogCancel(v, dialog);
                } else {
                    dismiss();
                    if (config.dialogActionListener != null) {
                        config.dialogActionListener.onNegativeClick(v);
                    }
                }
            }
        });
    }
}
