/*
 * Builds an Android Dialog from settings that callers chain on a Builder. create() hands the
 * Builder to the constructor, which reads each setting once through the private getters. It wraps
 * the optional content view in a LinearLayout with a rounded GradientDrawable background, and the
 * gravity decides which corners are rounded. The same gravity then sizes and places the window,
 * and zero in theme, size, color or animation means use the default. show and dismiss check the
 * current showing state first, and setOnShowListener and setWindowAnimations2 change the dialog
 * after it is built.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.wellatra.components.R;

public class CustomDialog {
    /**
     * Assigned once in the constructor and public, so callers can also reach the underlying Dialog
     * directly.
     */
    public Dialog dialog;

    public CustomDialog(final Builder builder) {
        // 创建Dialog
        if (builder.getThemeResId() == 0) {
            dialog = new Dialog(builder.getContext());
        } else {
            dialog = new Dialog(builder.getContext(), builder.getThemeResId());
        }

        // 设置Dialog的属性（无标题、触摸区域外消失、可取消）
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside());
        dialog.setCancelable(builder.isCancelable());

        // 设置Dialog的内容（按方向设置圆角背景和自定义视图）
        LinearLayout dialogView = new LinearLayout(builder.getContext());


        // One drawable serves every branch; setCornerRadii takes 8 floats as x/y pairs for
        // top-left, top-right, bottom-right and bottom-left, in that order.
        final GradientDrawable gradientDrawable = new GradientDrawable();
        // Only exact LEFT, RIGHT, CENTER, TOP or BOTTOM values match. The unset gravity 0 and
        // combined flags such as BOTTOM|LEFT fall to the default branch.
        switch (builder.getGravity()) {
            case Gravity.LEFT:
                dialogView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // A left-edge panel rounds only its inner corners, so radius 16 gives
                // {0,0,16,16,16,16,0,0}, which covers top-right and bottom-right.
                gradientDrawable.setCornerRadii(new float[]{0, 0,
                        builder.getCornerRadius(), builder.getCornerRadius(),
                        builder.getCornerRadius(), builder.getCornerRadius(),
                        0, 0});
                // A color of 0, the unset value, is replaced by the color_white resource, so a
                // fully transparent 0x00000000 background cannot be chosen through the Builder.
                gradientDrawable.setColor(builder.getBackgroundColor() == 0 ? builder.getContext().getResources().getColor(R.color.color_white) : builder.getBackgroundColor());
                dialogView.setBackground(gradientDrawable);
                // With no content view the panel is added empty and shows only its background.
                if (builder.getContentView() != null)
                    dialogView.addView(builder.getContentView(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            case Gravity.RIGHT:
                dialogView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // A right-edge panel rounds top-left and bottom-left, for example
                // {16,16,0,0,0,0,16,16}.
                gradientDrawable.setCornerRadii(new float[]{builder.getCornerRadius(), builder.getCornerRadius(),
                        0, 0,
                        0, 0,
                        builder.getCornerRadius(), builder.getCornerRadius()});
                gradientDrawable.setColor(builder.getBackgroundColor() == 0 ? builder.getContext().getResources().getColor(R.color.color_white) : builder.getBackgroundColor());
                dialogView.setBackground(gradientDrawable);
                if (builder.getContentView() != null)
                    dialogView.addView(builder.getContentView(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            case Gravity.CENTER:
                // A centered panel fills the width and rounds all four corners.
                dialogView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                gradientDrawable.setCornerRadii(new float[]{builder.getCornerRadius(), builder.getCornerRadius(),
                        builder.getCornerRadius(), builder.getCornerRadius(),
                        builder.getCornerRadius(), builder.getCornerRadius(),
                        builder.getCornerRadius(), builder.getCornerRadius()});
                gradientDrawable.setColor(builder.getBackgroundColor() == 0 ? builder.getContext().getResources().getColor(R.color.color_white) : builder.getBackgroundColor());
                dialogView.setBackground(gradientDrawable);
                if (builder.getContentView() != null)
                    dialogView.addView(builder.getContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case Gravity.TOP:
                dialogView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // A top panel hangs from the top edge, so only the bottom-right and bottom-left
                // corners are rounded.
                gradientDrawable.setCornerRadii(new float[]{0, 0,
                        0, 0,
                        builder.getCornerRadius(), builder.getCornerRadius(),
                        builder.getCornerRadius(), builder.getCornerRadius()});
                gradientDrawable.setColor(builder.getBackgroundColor() == 0 ? builder.getContext().getResources().getColor(R.color.color_white) : builder.getBackgroundColor());
                dialogView.setBackground(gradientDrawable);
                if (builder.getContentView() != null)
                    dialogView.addView(builder.getContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case Gravity.BOTTOM:
                dialogView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // A bottom panel rises from the bottom edge, so only the top-left and top-right
                // corners are rounded.
                gradientDrawable.setCornerRadii(new float[]{builder.getCornerRadius(), builder.getCornerRadius(),
                        builder.getCornerRadius(), builder.getCornerRadius(),
                        0, 0,
                        0, 0});
                gradientDrawable.setColor(builder.getBackgroundColor() == 0 ? builder.getContext().getResources().getColor(R.color.color_white) : builder.getBackgroundColor());
                dialogView.setBackground(gradientDrawable);
                if (builder.getContentView() != null)
                    dialogView.addView(builder.getContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            default:
                // Any other gravity wraps its content in both directions and rounds all corners.
                dialogView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                gradientDrawable.setCornerRadii(new float[]{builder.getCornerRadius(), builder.getCornerRadius(),
                        builder.getCornerRadius(), builder.getCornerRadius(),
                        builder.getCornerRadius(), builder.getCornerRadius(),
                        builder.getCornerRadius(), builder.getCornerRadius()});
                gradientDrawable.setColor(builder.getBackgroundColor() == 0 ? builder.getContext().getResources().getColor(R.color.color_white) : builder.getBackgroundColor());
                dialogView.setBackground(gradientDrawable);
                if (builder.getContentView() != null)
                    dialogView.addView(builder.getContentView(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
        }
        // This runs after the FEATURE_NO_TITLE request above, because Android requires window
        // features to be requested before content is set.
        dialog.setContentView(dialogView);

        // 设置Dialog的其他属性（宽高、位置、背景等）
        Window dialogWindow = dialog.getWindow();
        // These attributes are edited here and only take effect when setAttributes is called at
        // the end.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A width or height of 0 picks the default for the chosen side, and any other value passes
        // through unchanged, including negative constants such as MATCH_PARENT. For example,
        // BOTTOM with width 0 and height 600 gives a full-width window 600 pixels tall.
        switch (builder.getGravity()) {
            case Gravity.LEFT:
                lp.gravity = Gravity.LEFT;
                lp.width = builder.getWidth() == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : builder.getWidth();
                lp.height = builder.getHeight() == 0 ? WindowManager.LayoutParams.MATCH_PARENT : builder.getHeight();
                break;
            case Gravity.RIGHT:
                lp.gravity = Gravity.RIGHT;
                lp.width = builder.getWidth() == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : builder.getWidth();
                lp.height = builder.getHeight() == 0 ? WindowManager.LayoutParams.MATCH_PARENT : builder.getHeight();
                break;
            case Gravity.CENTER:
                lp.gravity = Gravity.CENTER;
                lp.width = builder.getWidth() == 0 ? WindowManager.LayoutParams.MATCH_PARENT : builder.getWidth();
                lp.height = builder.getHeight() == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : builder.getHeight();
                break;
            case Gravity.TOP:
                lp.gravity = Gravity.TOP;
                lp.width = builder.getWidth() == 0 ? WindowManager.LayoutParams.MATCH_PARENT : builder.getWidth();
                lp.height = builder.getHeight() == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : builder.getHeight();
                break;
            case Gravity.BOTTOM:
                lp.gravity = Gravity.BOTTOM;
                lp.width = builder.getWidth() == 0 ? WindowManager.LayoutParams.MATCH_PARENT : builder.getWidth();
                lp.height = builder.getHeight() == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : builder.getHeight();
                break;
            // lp.gravity is left as the window already had it, so only the size is set here.
            default:
                lp.width = builder.getWidth() == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : builder.getWidth();
                lp.height = builder.getHeight() == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : builder.getHeight();
                break;
        }
        // 0 keeps the window's default animations.
        if (builder.getAnimationRes() != 0)
            dialogWindow.setWindowAnimations(builder.getAnimationRes());
        if (builder.getDismissListener() != null)
            dialog.setOnDismissListener(builder.getDismissListener());
        // A transparent window background leaves only the rounded drawable visible, so no
        // rectangular frame shows behind the rounded corners.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Applied last so that gravity and size from the switch are used.
        dialogWindow.setAttributes(lp);
    }

    /**
     * 展示Dialog
     */
    public void show() {
        // Skips the call when the dialog is already visible.
        if (!dialog.isShowing())
            dialog.show();
    }

    public boolean isShowing() {
        // Reports false rather than failing when no dialog exists.
        return dialog != null ? dialog.isShowing() : false;
    }

    /**
     * 关闭Dialog
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Collects settings for CustomDialog. The fields are public, so they can also be assigned
     * directly, and each setter returns this for chaining.
     */
    public static class Builder {
        public Context context;
        /**
         * Both cancel flags start true, so the dialog closes on an outside touch or Back unless
         * turned off.
         */
        public boolean canceledOnTouchOutside = true;
        public boolean cancelable = true;
        public int animationRes;
        public DialogInterface.OnDismissListener dismissListener;
        public int themeResId;
        /**
         * Width and height are passed to the window as-is, in pixels. 0 means use the default for
         * the gravity.
         */
        public int width;
        public int height;
        /**
         * The default 0 matches none of the gravity cases and yields a wrap-content window with
         * all corners rounded.
         */
        public int gravity;
        /**
         * Used as both the x and y radius of each rounded corner.
         */
        public int cornerRadius;
        public int backgroundColor = 0;
        public View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 点击外部是否取消显示
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 设置圆角半径
         */
        public Builder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        /**
         * 设置背景色，0 表示默认白色
         */
        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * 设置窗口动画
         */
        public Builder setAnimationRes(int animationRes) {
            this.animationRes = animationRes;
            return this;
        }

        /**
         * 设置消失监听
         */
        public Builder setDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        /**
         * 设置主题ResId
         */
        public Builder setThemeResId(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        /**
         * 设置宽
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * 设置高
         */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * 设置方向
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * 设置内容区View
         */
        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }


        /**
         * 创建Dialog
         */
        public CustomDialog create() {
            // Each call builds a new dialog from the current settings. A view can have only one
            // parent, so a Builder holding a content view should be created only once.
            return new CustomDialog(this);
        }

        /**
         * The private getters are read only by the CustomDialog constructor.
         */
        private Context getContext() {
            return context;
        }

        private boolean isCanceledOnTouchOutside() {
            return canceledOnTouchOutside;
        }

        private boolean isCancelable() {
            return cancelable;
        }

        private int getAnimationRes() {
            return animationRes;
        }

        private DialogInterface.OnDismissListener getDismissListener() {
            return dismissListener;
        }

        private int getThemeResId() {
            return themeResId;
        }

        private int getGravity() {
            return gravity;
        }

        private int getHeight() {
            return height;
        }

        private int getCornerRadius() {
            return cornerRadius;
        }

        private int getBackgroundColor() {
            return backgroundColor;
        }

        private View getContentView() {
            return contentView;
        }

        private int getWidth() {
            return width;
        }
    }

    /**
     * The listener is passed to the dialog and fires each time it is shown.
     */
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        if (dialog != null) {
            dialog.setOnShowListener(listener);
        }
    }

    /**
     * 设置窗口动画
     */
    public void setWindowAnimations2(int resId) {
        // This replaces any animation set through the Builder and applies to later show and
        // dismiss transitions.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(resId);
        }
    }
}
