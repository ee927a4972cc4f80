/*
 * Wraps a `PopupWindow` built from an inflated layout. It can dim the host activity's window to
 * 0.6 alpha while shown as a dropdown. On dismiss it restores full alpha and then tells an
 * optional listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupHelper2 {
    public PopupWindow popupWindow = null;
    public View contentView = null;
    public boolean dimBackground = true;
    public Activity activity = null;
    public DismissListener dismissListener = null;

    public PopupHelper2(Activity activity, int resId, int width, int height, int animation, boolean dimBackground) {
        super();
        this.activity = activity;
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with no parent, so the popup's size comes from the width and height passed in,
        // not from the layout root.
        View view = inflater.inflate(resId, null);
        this.initPopup(view, width, height, animation, dimBackground);
    }

    public View getContentView() {
        return contentView;
    }

    public void dismiss() {
        this.popupWindow.dismiss();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void showAsDropDown(View parent, int offsetX, int offsetY) {
        // Dimming happens only on this show path.
        if (dimBackground) this.setWindowAlpha(0.6f);
        popupWindow.showAsDropDown(parent, offsetX, offsetY);
    }

    /**
     * Changes the alpha of the whole activity window, not just the area behind the popup.
     */
    public final void setWindowAlpha(float alpha) {
        if (activity == null) return;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public final void initPopup(View view, int width, int height, int animation, boolean dimBackground) {
        this.contentView = view;
        this.dimBackground = dimBackground;

        // Focusable and outside-touchable, with an empty `ColorDrawable` background, so a tap
        // outside the popup dismisses it.
        popupWindow = new PopupWindow(view, width, height, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // An animation value of -1 keeps the window's default animation.
        if (animation != -1) {
            popupWindow.setAnimationStyle(animation);
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores alpha before calling the listener. The listener is read at dismiss
                // time, so it may be set after construction.
                if (dimBackground) PopupHelper2.this.setWindowAlpha(1f);
                if (dismissListener != null) dismissListener.onDismiss();
            }
        });
    }

    public interface DismissListener {
        void onDismiss();
    }
}
