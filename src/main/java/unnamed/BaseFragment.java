/*
 * Base fragment that stores the host activity on attach, inflates getLayoutId() once and reuses
 * that rootView afterwards, then in onViewCreated builds the title bar and runs initViews, which
 * finds the flContent frame, creates an ImmersionHelper and ends in the initData hook. onClick
 * passes clicks on to onBtnClick only when isFastClick allows them, and onDestroy unregisters the
 * broadcasts filed under tag.
 */
package unnamed;

import com.wellatra.base.R;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;


/**
 * @Description:
 * 1:fragment基类页面类，成员变量 String tag 标识了使用此基类的类名，{@link #isFastClick()} 用于过滤连续点击
 *
 * 2:提供{@link #initData()}来初始化数据
 *
 */

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    public Activity activity;
    public String tag;
    public NaviBarController titleBar;
    public FrameLayout contentLayout;
    public View rootView;
    public long lastClickTime;
    /**
     * Milliseconds that must pass between accepted clicks.
     */
    public int clickInterval = 300;

    public abstract int getLayoutId();

    public void initData() {
    }

    /**
     * The default left action finishes the host activity unless it is missing or already
     * finishing.
     */
    public void onNaviLeftClick(View leftView) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    public void onNaviRightClick(View rightTv) {
    }

    public void onRightIconClick(View rightIv) {
    }

    public void onLeftSecondClick(View leftSecondLl) {
    }

    public void onBtnClick(View view) {

    }

    public void onCenterClick(View rlCenter) {
    }

    /**
     * 连续点击
     */
    public final boolean isFastClick() {
        // A click within clickInterval ms of the last accepted one is rejected without moving
        // lastClickTime. For example, with lastClickTime at 1000, a tap at 1200 returns true, and
        // one at 1350 returns false and sets lastClickTime to 1350.
        if (System.currentTimeMillis() - lastClickTime < clickInterval) {
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return false;
    }

    public void showToast(String string) {
        if (getActivity() != null && !getActivity().isFinishing()){
            ToastUtils.makeText(getActivity(), string,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs from onViewCreated because NaviBarController needs the view; the right-second slot maps
     * to onRightIconClick.
     */
    public final void initTitleBar() {
        titleBar = new NaviBarController(getActivity(), getView());
        titleBar.setListener(new NaviBarController.NaviClickListener() {
            @Override
            public void onLeftClick() {
                onNaviLeftClick(titleBar.naviBar.getRlLeft());
            }

            @Override
            public void onRightClick() {
                onNaviRightClick(titleBar.naviBar.getmTvRight());
            }

            @Override
            public void onLeftSecondClick() {
                // BaseFragment.this avoids calling the listener's own same-named method, here and
                // in onCenterClick.
                BaseFragment.this.onLeftSecondClick(titleBar.naviBar.getLlLeftSecond());
            }

            @Override
            public void onRightSecondClick() {
                onRightIconClick(titleBar.naviBar.getmIvRight());
            }

            @Override
            public void onCenterClick() {
                BaseFragment.this.onCenterClick(titleBar.naviBar.getRlCenter());
            }
        });
    }

    //  避免重复初始化 旧的ui，重新添加 到rootView
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A kept view is detached from its old parent before reuse, since a view can have only one
        // parent; onViewCreated then runs initData again on it.
        if (rootView != null){
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null){
                parent.removeView(rootView);
            }
            return rootView;
        }
        if (activity == null){
            return null;
        }
//        添加新的ui
        rootView = View.inflate(activity, getLayoutId(), null);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
        initViews();
    }

    public final void initViews() {
        if (rootView == null){
            return;
        }
        contentLayout = (FrameLayout) rootView.findViewById(R.id.flContent);
        new ImmersionHelper(activity);
        initData();
    }

    /**
     * 当fragment所在的activity被初始化时会调用
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!isFastClick()) {
            onBtnClick(v);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate; it holds the concrete subclass's simple name and is the key
        // onDestroy unregisters with.
        tag = getClass().getSimpleName();
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        BroadcastRegistry.unregister(activity, tag);
        super.onDestroy();
    }

    /**
     * Unchecked cast: a wrong target type throws ClassCastException at the call site.
     */
    public <T extends View> T findView(int viewId){
        return (T) getView().findViewById(viewId);
    }
}
