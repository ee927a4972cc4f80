/*
 * Wraps a PopupWindow that drops down below an anchor view and takes its settings from a
 * DialogConfig. initPopup must run first: it stores the config and builds the window that show,
 * dismiss and showAtView all use. show checks that the context can still host a window, then
 * showAtView sizes the window to the space under the anchor and displays it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.wellatra.base.R;

public abstract class BasePopup extends PopupBase {
    public PopupWindow popupWindow;

    public DialogConfig config;

    @Override
    public void initPopup(DialogConfig dialogConfig) {
        config = dialogConfig;
        int height = config.height;
        popupWindow = new PopupWindow(config.context);
        //设置宽度和高度
        popupWindow.setHeight(height);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        View layout = createContentView(config.context);
        // A click on the content view dismisses the popup, and the dismiss listener below passes
        // every dismissal, however triggered, on to the config's cancel listener.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        popupWindow.setContentView(layout);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (config.cancelListener != null) {
                    config.cancelListener.onCancel();
                }
            }
        });
        popupWindow.setFocusable(config.focusable);
        popupWindow.setOutsideTouchable(config.outsideTouchable);
        ColorDrawable dw = new ColorDrawable(0xFF000000);
        // Alpha 180 of 255 gives a black backdrop that is about 70% opaque.
        dw.setAlpha(180);
        popupWindow.setBackgroundDrawable(dw);
        // An animation style of 0 leaves the window's default animation in place.
        if (config.animationStyle != 0) {
            popupWindow.setAnimationStyle(config.animationStyle);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.popopwindow_main;
    }


    @Override
    public void show() {
        if (config == null || config.context == null || (config.context instanceof Activity && ((Activity) config.context).isFinishing())) {
            return;
        }
        showAtView(config.anchorView);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 显示在传入View的正下方
     */
    public final void showAtView(View view) {
        if (android.os.Build.VERSION.SDK_INT >= 24 && view != null) {
            Rect visibleFrame = new Rect();
            view.getGlobalVisibleRect(visibleFrame);
            // The popup fills the space from the anchor's visible bottom to the screen bottom. For
            // example, a 1920-pixel-high screen with the anchor ending at 300 gives a 1620-pixel
            // popup; the width comes from DensityUtils.
            int height = view.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            int width = DensityUtils.getScreenWidth(config.context);
            popupWindow.setWidth(width);

        } else {
            popupWindow.setWindowLayoutMode(WindowManager.LayoutParams.FILL_PARENT, config.height);
        }
        if (view != null) {
            popupWindow.showAsDropDown(view);
        }
    }

}
