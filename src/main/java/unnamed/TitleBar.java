/*
 * Wraps the screen's NaviBar, found by id, and forwards its five clickable areas to a single
 * OnTitleClickListener. The click handlers are attached once in the constructor and read the
 * listener field only when tapped, so setOnTitleClickListener can be called later or replaced at
 * any time. When the activity has nothing under that id, or the view there is not a NaviBar,
 * titleView stays null and every setter does nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.wellatra.base.widget.navi.NaviBar;
import com.wellatra.live.R;

/**
 * The title bar of the app's screens (the NaviBar of app_activity_base): title, left icon, right
 * text, and the taps on its parts.
 */
public class TitleBar {
    public NaviBar titleView;
    /**
     * Read at tap time by the handlers set in the constructor; while it is null, taps are ignored.
     */
    public OnTitleClickListener listener;

    public interface OnTitleClickListener {
        void onOtherClick();

        void onRightClick();

        void onLeftClick();

        void onRightSecondClick();

        void onCenterClick();
    }

    /**
     * Finds the activity's bar; without one (a screen with no title bar) the setters do nothing.
     */
    public TitleBar(Activity activity) {
        View view = activity.findViewById(R.id.naviBar);
        // The instanceof check also covers a missing view, since findViewById returns null and
        // null is never an instance.
        if (view instanceof NaviBar) {
            titleView = (NaviBar) view;
            titleView.setOnLeftLayoutClickListener(v -> {
                if (listener != null) {
                    listener.onLeftClick();
                }
            });
            titleView.setOnRightLayoutClickListener(v -> {
                if (listener != null) {
                    listener.onRightClick();
                }
            });
            titleView.setOnRightSecondLayoutClickListener(v -> {
                if (listener != null) {
                    listener.onRightSecondClick();
                }
            });
            titleView.setOnCenterLayoutClickListener(v -> {
                if (listener != null) {
                    listener.onCenterClick();
                }
            });
            // The second left area reports as onOtherClick, because the interface has no method
            // named for it.
            titleView.setOnLeftSecondLayoutClickListener(v -> {
                if (listener != null) {
                    listener.onOtherClick();
                }
            });
        }
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        this.listener = listener;
    }

    public void setStyle(int backgroundColor, int textColor, boolean underline) {
        if (titleView != null) {
            titleView.setNaviBarStyle(backgroundColor, textColor, underline);
        }
    }

    public void setLeftIcon(int res) {
        if (titleView != null) {
            titleView.setNaviLeftDrawable(res);
        }
    }

    /**
     * The back icon is the left icon, so this only delegates to setLeftIcon.
     */
    public void setBackIcon(int res) {
        setLeftIcon(res);
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setNaviTitle(title);
        }
    }

    public void setRightText(String text, int color) {
        if (titleView != null) {
            titleView.setNaviRight(text);
            // The colour is an already resolved colour value, not a resource id, since it goes
            // straight to setTextColor.
            titleView.getmTvRight().setTextColor(color);
        }
    }

    public void setRightVisibility(int visibility) {
        if (titleView != null) {
            titleView.setNaviRightVisibility(visibility);
        }
    }
}
