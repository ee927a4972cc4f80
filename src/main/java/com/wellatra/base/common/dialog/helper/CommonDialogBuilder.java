/*
 * Collects title, content, button labels and colours, style, size, gravity, dialog type and a
 * click listener through chained setters, then freezes them into an immutable CommonDialogBuild
 * whose show method inflates, fills and displays the dialog. Values are copied field by field in
 * both directions: build() snapshots the builder, and newBuilder() copies a snapshot back into a
 * fresh builder so it can be changed and rebuilt. A dialog type must be set before show, because
 * the layout comes from it.
 */
package com.wellatra.base.common.dialog.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StyleRes;

import com.wellatra.base.R;

public class CommonDialogBuilder extends BasicDialogBuilder {

    public String dialogTitle;
    public String dialogContent;
    public String dialogCancelText;
    public String dialogConfirmText;
    /**
     * Default label colours, applied only to buttons that end up visible.
     */
    public int cancelTextColor = Color.parseColor("#1A1A1A");
    public int confirmTextColor = Color.parseColor("#2589FF");
    /**
     * Optional; when null, show attaches no click handlers, so neither button dismisses the
     * dialog.
     */
    public OnDialogClickListener dialogClickListener;
    public DialogType dialogType;

    public interface OnDialogClickListener {

        void onCancelClick(View v);

        void onConfirmClick(View v);
    }

    /**
     * Leaves dialogType null, and show dereferences it, so the public field must be assigned
     * before building.
     */
    public CommonDialogBuilder() {
    }

    public CommonDialogBuilder(DialogType dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * Used only by newBuilder to turn a frozen snapshot back into a mutable builder, carrying
     * every snapshot field across, including the listener.
     */
    private CommonDialogBuilder(CommonDialogBuild commonDialogBuild) {
        this.cancelTextColor = commonDialogBuild.cancelTextColor;
        this.dialogTitle = commonDialogBuild.dialogTitle;
        this.dialogContent = commonDialogBuild.dialogContent;
        this.dialogCancelText = commonDialogBuild.dialogCancelText;
        this.dialogConfirmText = commonDialogBuild.dialogConfirmText;
        this.dialogStyle = commonDialogBuild.dialogStyle;
        this.dialogType = commonDialogBuild.dialogType;
        this.textSize = commonDialogBuild.textSize;
        this.textColor = commonDialogBuild.textColor;
        this.gravity = commonDialogBuild.gravity;
        this.confirmTextColor = commonDialogBuild.confirmTextColor;
        this.dialogClickListener = commonDialogBuild.dialogClickListener;
    }

    public CommonDialogBuilder cancelTextColor(@ColorInt int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        return this;
    }

    public CommonDialogBuilder confirmTextColor(@ColorInt int confirmTextColor) {
        this.confirmTextColor = confirmTextColor;
        return this;
    }

    public CommonDialogBuilder dialogCancelText(String dialogCancelText) {
        this.dialogCancelText = dialogCancelText;
        return this;
    }

    public CommonDialogBuilder dialogConfirmText(String dialogConfirmText) {
        this.dialogConfirmText = dialogConfirmText;
        return this;
    }

    public CommonDialogBuilder dialogContent(String dialogContent) {
        this.dialogContent = dialogContent;
        return this;
    }

    public CommonDialogBuilder dialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
        return this;
    }

    /**
     * These overrides narrow the inherited setters' return type to CommonDialogBuilder, so a chain
     * can go on into subclass setters such as dialogTitle.
     */
    @Override
    public CommonDialogBuilder dialogStyle(@StyleRes int dialogStyleId) {
        this.dialogStyle = dialogStyleId;
        return this;
    }

    @Override
    public CommonDialogBuilder gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    public CommonDialogBuilder textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    @Override
    public CommonDialogBuilder textSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public CommonDialogBuilder onDialogClickListener(OnDialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
        return this;
    }

    /**
     * Each call captures the current values; later setter calls on this builder leave an already
     * built snapshot unchanged.
     */
    public CommonDialogBuild build() {
        return new CommonDialogBuild(this);
    }

    public class CommonDialogBuild {
        public final String dialogTitle;
        public final String dialogContent;
        public final String dialogCancelText;
        public final String dialogConfirmText;
        public final int dialogStyle;
        public final int textSize;
        public final int textColor;
        public final int gravity;
        public final int cancelTextColor;
        public final int confirmTextColor;
        public final DialogType dialogType;
        public final OnDialogClickListener dialogClickListener;

        public CommonDialogBuild(CommonDialogBuilder commonDialogBuilder) {
            this.cancelTextColor = commonDialogBuilder.cancelTextColor;
            this.dialogTitle = commonDialogBuilder.dialogTitle;
            this.dialogContent = commonDialogBuilder.dialogContent;
            this.dialogCancelText = commonDialogBuilder.dialogCancelText;
            this.dialogConfirmText = commonDialogBuilder.dialogConfirmText;
            this.dialogStyle = commonDialogBuilder.dialogStyle;
            this.dialogType = commonDialogBuilder.dialogType;
            this.textSize = commonDialogBuilder.textSize;
            this.textColor = commonDialogBuilder.textColor;
            this.gravity = commonDialogBuilder.gravity;
            this.confirmTextColor = commonDialogBuilder.confirmTextColor;
            this.dialogClickListener = commonDialogBuilder.dialogClickListener;
        }

        public CommonDialogBuilder newBuilder() {
            return new CommonDialogBuilder(this);
        }

        /**
         * Each call creates a new Dialog; the layout must contain all six looked-up views, since
         * none of the lookups is null-checked.
         */
        public void show(Context context) {
            final Dialog dialog;
            // A style of 0 means none was chosen, so the library's default dialog style is used.
            if (dialogStyle != 0) {
                dialog = new Dialog(context, dialogStyle);
            } else {
                dialog = new Dialog(context, R.style.dialogStyle);
            }
            View view = View.inflate(context, dialogType.resLayout(), null);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvContent = view.findViewById(R.id.tvContent);
            TextView btCancel = view.findViewById(R.id.btCancel);
            TextView btConfirm = view.findViewById(R.id.btConfirm);
            View lineVertical = view.findViewById(R.id.lineVertical);
            View lineHorizontal = view.findViewById(R.id.lineHorizontal);

            // TextView.setTextSize reads this int as scaled pixels, the same for title, content
            // and both buttons.
            tvTitle.setTextSize(textSize);
            tvContent.setTextSize(textSize);
            btCancel.setTextSize(textSize);
            btConfirm.setTextSize(textSize);

            // Null and empty titles are treated alike: the view is removed from layout rather than
            // shown blank.
            if (dialogTitle == null || dialogTitle.length() == 0) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(dialogTitle);
            }
            tvContent.setTextColor(textColor);
            tvContent.setText(dialogContent);
            // A null or empty label hides that button, which is how a one-button or button-less
            // dialog is requested.
            if (dialogCancelText == null || dialogCancelText.length() == 0) {
                btCancel.setVisibility(View.GONE);
            } else {
                btCancel.setText(dialogCancelText);
                btCancel.setTextColor(cancelTextColor);
            }
            if (dialogConfirmText == null || dialogConfirmText.length() == 0) {
                btConfirm.setVisibility(View.GONE);
            } else {
                btConfirm.setText(dialogConfirmText);
                btConfirm.setTextColor(confirmTextColor);
            }

            //处理圆角背景图片，当只有一个按钮的情况
            if (btCancel.getVisibility() == View.GONE || btConfirm.getVisibility() == View.GONE) {
                // With a button missing, the divider between the buttons is dropped; if exactly
                // one remains it gets the centred background, and if both are missing the
                // backgrounds stay as inflated.
                lineVertical.setVisibility(View.GONE);
                if (btCancel.getVisibility() == View.GONE && btConfirm.getVisibility() != View.GONE) {
                    btConfirm.setBackgroundResource(R.drawable.bt_common_dialog_center);
                } else if (btCancel.getVisibility() != View.GONE && btConfirm.getVisibility() == View.GONE) {
                    btCancel.setBackgroundResource(R.drawable.bt_common_dialog_center);
                }
            }
            // With no buttons at all, the horizontal divider is hidden too, on top of the vertical
            // one hidden just before.
            if (btCancel.getVisibility() == View.GONE && btConfirm.getVisibility() == View.GONE) {
                lineHorizontal.setVisibility(View.GONE);
            }

            // Each handler dismisses the dialog before calling back.
            if (dialogClickListener != null) {
                btCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        dialogClickListener.onCancelClick(v);
                    }
                });

                btConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        dialogClickListener.onConfirmClick(v);
                    }
                });
            }

            dialog.setContentView(view);
            // Gravity 0 keeps the placement the window style gives.
            if (gravity != 0) {
                dialog.getWindow().setGravity(gravity);
            }
            // Width is the screen width minus 120 density-independent pixels: 1080 px at density
            // 3.0 gives 1080 - 360 = 720 px.
            DisplayMetrics d = context.getResources().getDisplayMetrics();
            dialog.getWindow().getAttributes().width = d.widthPixels - (int) (d.density * 120);
            dialog.show();
        }
    }

}
