package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupHelper {

    /**
     * 在 anchor 下方显示弹窗
     *
     * @param popView 弹窗内容布局
     * @param anchor  anchor
     * @param x       x
     * @param y       y
     */
    public static void showAsDropDown(View popView, View anchor, int x, int y) {

        // Passing true makes the popup focusable, so it takes input and back presses. Its size
        // wraps the content.
        PopupWindow popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Giving it a background, even a transparent one, is what lets an outside touch dismiss
        // the popup on older Android releases.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //showAsDropDown选择显示的位置
        popupWindow.showAsDropDown(anchor, x, y);
    }
}
