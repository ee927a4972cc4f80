/*
 * Controls the page's NaviBar, found by id in the given root view or else in the activity.
 * initNaviBar, run from both constructors, routes the bar's five click areas to a single
 * NaviClickListener field. That field is read at click time, so a listener set after construction
 * still works. It also installs the default back icon. Most setters are thin aliases or do nothing
 * when no NaviBar was found. Some call the bar directly and need it present.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.base.R;
import com.wellatra.base.widget.navi.NaviBar;

public class NaviBarController {
    public NaviBar naviBar;
    public Activity activity;
    public View rootView;

    public interface NaviClickListener {
        void onLeftClick();

        void onRightClick();

        void onRightSecondClick();

        void onCenterClick();

        void onLeftSecondClick();
    }

    /**
     * Adds no methods; NaviClickListener's five callbacks are the whole contract.
     */
    public interface NaviBarListener extends NaviClickListener {
    }

    public void setStyle(int style, int textColor, boolean underLine) {
        // Calls the bar without a null check, so the bar must have been found.
        naviBar.setNaviBarStyle(style, textColor, underLine);
    }

    /** The pages' other names for the setters below. */
    public void setNaviBarColor(int backgroundColor, int textColor, boolean underLine) {
        setStyle(backgroundColor, textColor, underLine);
    }

    public void setNaviTitle(String title) {
        setTitle(title);
    }

    public void setNaviTitle(int resId) {
        setTitleRes(resId);
    }

    public void setNaviTitleRes(int resId) {
        setTitleRes(resId);
    }

    public void setTitle(int resId) {
        setTitleRes(resId);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setRightText(String text, int color) {
        setRightTextWithColor(text, color);
    }

    public void setLeftIcon(int resId) {
        setLeftDrawable(resId);
    }

    /**
     * Shared by setListener and setRightListener; a later call to either replaces the listener for
     * all five click areas.
     */
    public NaviClickListener listener;

    public void setListener(NaviClickListener listener) {
        this.listener = listener;
    }

    public void setSubTitleDrawable(@DrawableRes int res) {
        naviBar.setNaviSubTitleDrawable(res);
    }

    public NaviBarController(Activity activity) {
        this.activity = activity;
        initNaviBar();
    }

    public NaviBarController(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        initNaviBar();
    }

    public void initNaviBar() {
        // A view with that id that is not a NaviBar is ignored, leaving naviBar null and making
        // the guarded setters below no-ops.
        View view = rootView != null ? rootView.findViewById(R.id.naviBar) : activity.findViewById(R.id.naviBar);
        if (view instanceof NaviBar)
            naviBar = (NaviBar) view;
        if (naviBar != null) {
            naviBar.setOnLeftLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onLeftClick();
                    }
                }
            });
            naviBar.setOnRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRightClick();
                    }
                }
            });
            naviBar.setOnRightSecondLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRightSecondClick();
                    }
                }
            });
            naviBar.setOnCenterLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCenterClick();
                    }
                }
            });
            naviBar.setOnLeftSecondLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onLeftSecondClick();
                    }
                }
            });
            // Runs only after a bar was found; pages wanting another left icon must set it after
            // construction.
            setLeftDrawable(R.drawable.common_icon_bar_left_back);
        }
    }

    public void setRightBitmap(Bitmap bitmap) {
        if (naviBar != null) {
            naviBar.setNaviRightBitmap(bitmap);
        }
    }

    public void setRightOneBitmap(Bitmap bitmap) {
        if (naviBar != null) {
            naviBar.setRightOneBitmap(bitmap);
        }
    }

    public void setLeftText(String text) {
        if (naviBar != null) {
            naviBar.setNaviLeft(text);
        }
    }

    public void setVisible(boolean visible) {
        if (naviBar != null) {
            naviBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setRightIconDrawable(Drawable drawable) {
        if (naviBar != null) {
            naviBar.setRightOneDrawable(drawable);
        }
    }

    public void setTitleDrawable(int res) {
        // Unguarded, unlike the setters around it; needs a found bar.
        naviBar.setNaviTitleDrawable(res);
    }

    public void setSubTitle(String title) {
        naviBar.setNaviSubTitle(title);
    }

    public void setLeftDrawable(int resId) {
        if (naviBar != null) {
            naviBar.setNaviLeftDrawable(resId);
        }
    }

    public void setRightText(String name) {
        // Defaults the right text to the white colour resource.
        setRightTextWithColor(name, activity.getResources().getColor(R.color.white));
    }

    public void setRightTextWithColor(String www, @ColorInt int rightColor) {
        if (naviBar != null) {
            naviBar.setNaviRight(www, rightColor);
        }
    }

    public void setRightListener(NaviClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        // Passes Color.TRANSPARENT as the title colour.
        setTitleWithColor(title, Color.TRANSPARENT);
    }

    public void setTitleWithColor(String www, int withColor) {
        if (naviBar != null) {
            // Setting a title also makes the whole bar visible, undoing an earlier
            // setVisible(false).
            naviBar.setVisibility(View.VISIBLE);
            naviBar.setNaviTitle(www, withColor);
        }
    }

    public void resetTitleSize() {
        naviBar.resetTextSize();
    }

    public void setUnderlineVisible(boolean flag) {
        naviBar.showUnderline(flag);
    }

    public void wrapRightText() {
        naviBar.setNaviRightTextWrapContent();
    }

    public void setRightDrawable(int resId) {
        if (naviBar != null) {
            naviBar.setNaviRightDrawable(resId);
        }
    }

    public void setTitleResource(int resId) {
        setTitleRes(resId);
    }

    public void showRightView() {
        if (naviBar != null) {
            naviBar.setNaviRightVisibility(View.VISIBLE);
        }
    }

    public void setRightSecondIcon(int resID) {
        if (naviBar != null) {
            naviBar.setRightOneDrawable(resID);
        }
    }

    public void setRightIcon(int resID) {
        if (naviBar != null) {
            naviBar.setNaviRightDrawable(resID);
        }
    }

    public void setRightWidth(int www) {
        // Width only: the three -1 margins keep the current padding. For example,
        // setRightWidth(60) sets the width to dp2px(60).
        setRightLayout(www, -1, -1, -1);
    }

    /**
     * Widths and margins are in dp. A margin below 0 keeps that side's current padding, and the
     * "margins" are applied as padding. For example, (60, -1, 8, -1) gives width dp2px(60) and
     * padding (0, current top, dp2px(8), current bottom).
     */
    public void setRightLayout(int www, int marginTop, int marginRight, int marginBottom) {
        if (naviBar != null && naviBar.getRlRight() != null) {
            ViewGroup.LayoutParams params = naviBar.getRlRight().getLayoutParams();
            params.width = ScreenUtils.dp2px(activity, www);
            if (marginTop >= 0 || marginRight >= 0 || marginBottom >= 0) {
                int top;
                int right;
                int bottom;
                if (marginTop >= 0) {
                    top = ScreenUtils.dp2px(activity, marginTop);
                } else {
                    top = naviBar.getRlRight().getPaddingTop();
                }
                if (marginRight >= 0) {
                    right = ScreenUtils.dp2px(activity, marginRight);
                } else {
                    right = naviBar.getRlRight().getPaddingRight();
                }
                if (marginBottom >= 0) {
                    bottom = ScreenUtils.dp2px(activity, marginBottom);
                } else {
                    bottom = naviBar.getRlRight().getPaddingBottom();
                }
                // Left padding is always set to 0 whenever any margin is given.
                naviBar.getRlRight().setPadding(0, top, right, bottom);
            }
            naviBar.getRlRight().setLayoutParams(params);
            // Stretches the right text to fill the resized area; getmTvRight is not null-checked
            // here.
            params = naviBar.getmTvRight().getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            naviBar.getmTvRight().setLayoutParams(params);
        }
    }

    public void setTitleRes(int resId) {
        // With no activity there is no way to resolve the string, so the call is skipped.
        if (activity == null) {
            return;
        }
        String title = activity.getResources().getString(resId);
        setTitle(title);
    }
}
