/*
 * Base for fragments that inflate their layout once and reuse it when the view is recreated,
 * connect a navigation bar to hooks that subclasses can override, and ignore clicks that come too
 * fast. The lifecycle sets the order. onAttach records the host, onCreate sets tag, and
 * onCreateView inflates getLayoutId() with baseActivity. onViewCreated builds the navigation bar,
 * then initView finds flContent and calls onContentReady. onDestroy uses BroadcastRegistry2 to
 * unregister the receivers kept under tag.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.wellatra.base.R;
import com.wellatra.base.activity.BaseActivity;

import java.util.Map;

/**
 * 封装Fragment基类。
 *
 */

public abstract class BaseFragment4 extends Fragment implements View.OnClickListener {

    /**
     * Kept across onCreateView calls, so the same view tree, with the state in it, is returned
     * again.
     */
    public View contentView;
    public NaviBarController naviBar;
    public FrameLayout flContent;
    public String tag; // 类名标识

    // 防快速点击
    public long lastClickTime; // 上一次点击时间
    /**
     * In milliseconds; isFastClick compares the time since the last accepted click with this
     * value.
     */
    public int clickInterval = 300;  // 点击间隔
    public BaseActivity baseActivity;
    /** The host activity, whatever its type (baseActivity is set only for a BaseActivity). */
    public Activity activity;

    /**
     * 根据控件id获取控件
     *
     * @param id 控件id
     * @param <T> 控件类型
     * @return 控件
     */
    public <T extends View> T findView(int id) {
        // getView() is only non-null between onCreateView and the destruction of the view, so call
        // this only in that span.
        return (T) getView().findViewById(id);
    }

    public View findViewById(int id) {
        return getView().findViewById(id);
    }

    /**
     * 获取当前界面布局id
     */
    public abstract int getLayoutId();

    /**
     * 显示吐司
     *
     * @param resId 需要显示的文本资源id
     */
    public void showToast(@StringRes int resId) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void hideSoftKeyboard() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when an EditText holds focus; any other focused view, or no
        // focus, leaves it as it is.
        if (getActivity().getCurrentFocus() != null) {
            View focus = getActivity().getCurrentFocus();
            if (focus instanceof EditText) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    /**
     * Called from onViewCreated after initNaviBar; it returns early when there is no content view,
     * and onContentReady is then skipped.
     */
    public final void initView() {
        if (null == contentView) {
            return;
        }
        flContent = (FrameLayout) contentView.findViewById(R.id.flContent);
        new ImmersionHelper(baseActivity);
        onContentReady();
    }

    public final void initNaviBar() {
        // Each listener callback passes the matching view from the bar to a hook, so subclasses
        // override the hooks rather than the listener.
        naviBar = new NaviBarController(this.getActivity(), getView());
        naviBar.setListener(new NaviBarController.NaviClickListener() {
            @Override
            public void onLeftClick() {
                onNaviLeftClick(naviBar.naviBar.getRlLeft());
            }

            @Override
            public void onLeftSecondClick() {
                BaseFragment4.this.onLeftSecondClick(naviBar.naviBar.getLlLeftSecond());
            }

            @Override
            public void onCenterClick() {
                BaseFragment4.this.onCenterClick(naviBar.naviBar.getRlCenter());
            }

            @Override
            public void onRightClick() {
                onNaviRightClick(naviBar.naviBar.getmTvRight());
            }

            @Override
            public void onRightSecondClick() {
                BaseFragment4.this.onRightIconClick(naviBar.naviBar.getmIvRight());
            }
        });
    }

    /**
     * A rejected click does not move lastClickTime. With a 300 ms interval, clicks at 1000, 1200
     * and 1350 ms are accepted, rejected (200 ms) and accepted (350 ms after 1000).
     */
    public final boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < clickInterval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // For any other host, baseActivity stays null and onCreateView then returns no view.
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }
    }

    public void onBtnClick(View view) {

    }

    public void onCenterClick(View view) {

    }

    @Override
    public void onClick(View view) {
        // Clicks that pass the check go to onBtnClick, which subclasses override instead of
        // onClick.
        if (isFastClick()) {
            return;
        }
        onBtnClick(view);
    }

    public void onContentReady() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The simple class name is the key that onDestroy uses to unregister this fragment's
        // broadcast receivers.
        tag = this.getClass().getSimpleName();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView != null) {
            // A reused view may still be attached to its old container. It is detached first
            // because a view can have only one parent.
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
            return contentView;
        }
        if (null == baseActivity) {
            return null;
        }
        // Inflated without a parent; the framework adds the returned view to the container.
        contentView = View.inflate(baseActivity, getLayoutId(), null);
        return contentView;
    }

    public void onDataReceived(Map<String,Object> params) {

    }
    @Override
    public void onDestroy() {
        BroadcastRegistry2.unregisterReceivers(baseActivity, tag);
        super.onDestroy();
    }

    /**
     * 全局左导航栏按钮功能，默认关闭当前页面
     */
    public void onNaviLeftClick(View clickView) {
        // The default back action finishes the host activity, unless the host is already gone or
        // finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getActivity().finish();
    }

    public void onNaviRightClick(View clickView) {

    }

    public void onLeftSecondClick(View leftSecondClickView) {

    }

    public void onRightIconClick(View rightIconView) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initNaviBar();
        initView();
    }

    public void postDelayed2(Runnable runnable, long delayMillis) {
        // The handler runs on the main looper, so the runnable runs on the UI thread after
        // delayMillis; a null runnable is ignored.
        if (runnable != null) {
            (new Handler(Looper.getMainLooper())).postDelayed(runnable, delayMillis);
        }
    }
}
