/*
 * Creates a NaviBarController for the activity and exposes its naviBar as views.
 * setTitleBarClickListener adapts the controller's click callbacks to a TitleBarClickListener.
 */
package unnamed;

import android.app.Activity;

import com.wellatra.base.widget.navi.NaviBar;

/**
 * 标题栏帮助类：找到页面的 naviBar，把各区域的点击交给 TitleBarClickListener
 */
public class NaviBarHelper {

    public NaviBar views;
    public NaviBarController controller;

    public NaviBarHelper(Activity activity) {
        controller = new NaviBarController(activity);
        views = controller.naviBar;
    }

    public void setTitleBarClickListener(final TitleBarClickListener listener) {
        // Replaces the controller's listener. The given listener is dereferenced on each click, so
        // it must not be null. Left-second clicks are dropped.
        controller.setListener(new NaviBarController.NaviClickListener() {
            @Override
            public void onLeftClick() {
                listener.onLeftClick();
            }

            @Override
            public void onRightClick() {
                listener.onRightClick();
            }

            @Override
            public void onRightSecondClick() {
                listener.onRightSecondClick();
            }

            @Override
            public void onCenterClick() {
                listener.onCenterClick();
            }

            @Override
            public void onLeftSecondClick() {
            }
        });
    }

    public interface TitleBarClickListener {
        /**
         * The adapter above forwards nothing to onTitleClick; center clicks go to onCenterClick.
         */
        void onTitleClick();

        void onLeftClick();

        void onRightClick();

        void onCenterClick();

        void onRightSecondClick();
    }
}
