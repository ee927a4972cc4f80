/*
 * Base fragment that inflates its layout once, keeps it when the view is recreated, and wires a
 * navigation bar and a content area. onCreateView inflates getLayoutId() into rootView, or
 * detaches the kept rootView from its old parent. onViewCreated then calls initNavi and
 * bindContent, and bindContent ends in the subclass initView hook. Navigation bar clicks go to
 * overridable onNavi* methods. Clicks routed through onClick are throttled by isFastClick before
 * they reach onBtnClick. The BaseActivity captured in onAttach backs showToast and the receiver
 * cleanup in onDestroy.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.wellatra.live.R;
import com.wellatra.media.base.activity.BaseActivity;

/**
 * @description: 业务fragment基类
 */
public abstract class BaseNaviFragment extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and reused, so the same View objects come back on each onCreateView.
     */
    public View rootView;
    public BaseActivity activity;
    public FrameLayout flContent;
    /**
     * Set in onCreate to the runtime simple class name, so each subclass gets its own key for
     * ReceiverRegistry.
     */
    public String tag;//当前类名

    /**导航头部区域*/
    public NaviBarController naviHelper;

    /**
     * 抽象方法:布局资源id
     */
    public abstract int getLayoutId();

    /**
     * Shared by every view that routes clicks through onClick. It starts at 0, so the first click
     * always passes.
     */
    public long lastClickTime;
    public int clickIntervalMs = 300;//设置所有View的防重复点击间隔300毫秒

    public <T extends View> T findView(int id) {
        return (T) getView().findViewById(id);
    }

    public void initView(){}
    public void onBtnClick(View v){}

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs once the view exists, because initNavi passes getView() to NaviBarController.
        initNavi();
        bindContent();
    }

    /**
     * 初始化 导航头部
     */
    public final void initNavi() {

        naviHelper = new NaviBarController(getActivity(), getView());
        naviHelper.setListener(new NaviBarController.NaviClickListener() {
            @Override
            public void onLeftClick() {
                onNaviLeftClick(naviHelper.naviBar.getRlLeft());
            }

            @Override
            public void onLeftSecondClick() {
                onNaviLeftSecondClick(naviHelper.naviBar.getLlLeftSecond());
            }

            @Override
            public void onCenterClick() {
                onNaviCenterClick(naviHelper.naviBar.getRlCenter());
            }

            @Override
            public void onRightSecondClick() {
                onNaviRightIconClick(naviHelper.naviBar.getmIvRight());
            }

            @Override
            public void onRightClick() {
                onNaviRightClick(naviHelper.naviBar.getmTvRight());
            }
        });
    }

    public void onNaviLeftClick(View v) {
        // The default left-button action closes the host activity unless it is detached or already
        // finishing.
        if (getActivity() != null && !getActivity().isFinishing())
            getActivity().finish();
    }

    public void onNaviLeftSecondClick(View v) {
    }

    public void onNaviCenterClick(View v) {
    }

    public void onNaviRightIconClick(View v) {
    }

    public void onNaviRightClick(View v) {
    }

    /**
     * 绑定业务内容布局
     */
    public final void bindContent() {
        // rootView stays null when onCreateView returned early for lack of a BaseActivity, so
        // content binding and initView are skipped.
        if (rootView == null)
            return;

        flContent = rootView.findViewById(R.id.flContent);
        initView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not a BaseActivity leaves activity null, so onCreateView returns no view
        // and showToast does nothing.
        if (activity instanceof BaseActivity)
            this.activity = (BaseActivity) activity;
    }

    @Override
    public void onClick(View v) {
        if (isFastClick())
            return;

        onBtnClick(v);
    }

    public final boolean isFastClick() {
        // Example: with clicks at 1000 ms and 1200 ms, the second is dropped (200 < 300) and
        // lastClickTime stays 1000. A click at 1350 then passes (350 ≥ 300).
        if ((System.currentTimeMillis() - lastClickTime) < clickIntervalMs) {
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return false;
    }

    @Override
    public void onDestroy() {
        //onDestroy里注销广播
        ReceiverRegistry.unregisterReceivers(activity, tag);
        super.onDestroy();
    }

    //region -----------------生命周期方法-----------start
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        tag = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view may still be attached to the previous container. It is removed because a
        // View can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            if (activity == null) return null;
            rootView = View.inflate(activity, getLayoutId(), null);

        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    //endregion

    public void showToast(String s) {
        if(activity != null && getActivity() != null && !getActivity().isFinishing()){
            activity.showToast(s);
        }
    }
}
