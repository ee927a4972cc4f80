/*
 * bindView fills and styles the dialog from the inherited config, then wires the buttons and the
 * backdrop. A null config leaves the layout untouched and sets no click handlers. Each button
 * dismisses the dialog before calling its listeners.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellatra.base.R;

/**
 * Alert dialog driven by config: its title and message, with the config's text colours and sizes
 * for them and for the two buttons (a 0 keeps the layout's value).
 */
public class PadAlterDialog extends BaseDialogView {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_pad_alter;
    }

    @Override
    public void bindView(View root) {

        if (config == null) return;
        TextView surePad = root.findViewById(R.id.tv_pad_sure);
        // Both buttons get fixed backgrounds whatever the config says.
        DrawableUtil.setRoundBackground(surePad, 5, root.getResources().getColor(R.color.color_2589ff));
        TextView cancelPad = root.findViewById(R.id.tv_pad_cancel);
        EditTextStyler.setStrokeBackground(cancelPad, 1, Color.parseColor("#D9D7DC"), 5, Color.parseColor("#FFFFFF"));
        TextView titlePad = root.findViewById(R.id.tv_pad_title);
        TextView contentPad = root.findViewById(R.id.tv_pad_content);
        contentPad.setText(config.message);
        if (config.contentTextColor != 0) {
            contentPad.setTextColor(config.contentTextColor);
        }
        if (config.contentTextSize != 0) {
            contentPad.setTextSize(config.contentTextSize);
        }
        // An empty title hides the title view entirely, so it takes no space.
        if (NullSafe.isEmpty(config.title)) {
            titlePad.setVisibility(View.GONE);
        } else {
            titlePad.setText(config.title);
            if (config.titleTextColor != 0) {
                titlePad.setTextColor(config.titleTextColor);
            }
            if (config.titleTextSize != 0) {
                titlePad.setTextSize(config.titleTextSize);
            }
        }
        // Button text and style change only for non-empty text. When both texts are empty, both
        // buttons stay with the layout's text.
        if (!NullSafe.isEmpty(config.positiveText)) {
            bindText(surePad, config.positiveText, config.confirmTextColor, config.confirmTextSize);
        }
        if (!NullSafe.isEmpty(config.negativeText)) {
            bindText(cancelPad, config.negativeText, config.cancelTextColor, config.cancelTextSize);
        }
        bindSureClick(surePad);
        bindCancelClick(cancelPad);
        bindContentClicks(root);

        // only the confirm button is shown: stretch it across the dialog
        if (!NullSafe.isEmpty(config.positiveText) && NullSafe.isEmpty(config.negativeText)) {
            cancelPad.setVisibility(View.GONE);
            // Both edges of the confirm button are tied to the parent, 15 dp in from each side.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) surePad.getLayoutParams();
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftMargin = DensityUtils.dp2px(config.context, 15);
            layoutParams.rightMargin = DensityUtils.dp2px(config.context, 15);
            surePad.setLayoutParams(layoutParams);
        }
    }

    private void bindCancelClick(TextView cancelPad) {
        cancelPad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then notifies the negative listener if there is one.
                dismiss();
                if (config.dialogActionListener != null) {
                    config.dialogActionListener.onNegativeClick(v);
                }
            }
        });
    }

    private void bindContentClicks(View root) {

        // swallow clicks on the content so they do not reach the root
        root.findViewById(R.id.cl_pad_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // A tap on the backdrop outside the content dismisses without calling either listener.
        root.findViewById(R.id.rl_pad_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * A colour or size of 0 keeps the layout's value. The int size goes to setTextSize, which
     * reads it as sp.
     */
    private void bindText(TextView v, String text, int textColor, int textSize) {
        if (textColor != 0) {
            v.setTextColor(textColor);
        }
        if (textSize != 0) {
            v.setTextSize(textSize);
        }
        v.setText(text);
    }

    private void bindSureClick(TextView surePad) {
        surePad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then calls onPositiveClick and onDialogConfirm in that order,
                // for whichever listeners are set.
                dismiss();
                if (config.dialogActionListener != null) {
                    config.dialogActionListener.onPositiveClick(v);
                }
                if (config.dialogActionListener2 != null) {
                    config.dialogActionListener2.onDialogConfirm(v, dialog);
                }
            }
        });
    }
}
