package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.base.mvp.AbsBasePresenter;

/**
 * 以 getLayoutId 的布局建立视图的 Fragment。子类以 @PresenterInject 标注 Presenter 时，
 * onCreate 里创建它并把本页设为它的 View；视图建好后（onActivityCreated）调用 initPullRefresh。
 */
public abstract class BaseFragment2<P> extends Fragment implements MvpView, View.OnClickListener {

    public View rootView;
    /** The host activity, set on attach. */
    public Activity context;
    public P presenter;
    public Activity activity;
    public BaseActivity baseActivity;

    public abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
            this.context = activity;
        }
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = PresenterFactory.create(this);
        if (presenter instanceof AbsBasePresenter) {
            ((AbsBasePresenter) presenter).setView(this);
            ((AbsBasePresenter) presenter).attachFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPullRefresh();
        loadData(false);
    }

    /**
     * 列表页在此绑定下拉刷新和加载更多；此时 onViewCreated 已建好列表和适配器。
     */
    public void initPullRefresh() {
    }

    /** Whether the page's data was asked for since the last loadData(false) that found it hidden. */
    public boolean dataLoaded;

    /**
     * The page's own load (onReloadRequested) runs now when forced or while the page is shown;
     * a hidden page loads when it is next shown.
     */
    public void loadData(boolean force) {
        dataLoaded = force || (isAdded() && !isHidden());
        if (dataLoaded) {
            onReloadRequested();
        }
    }

    /** A page that loads its data itself does it here. */
    public void onReloadRequested() {
    }

    /** Data another page sent to this one through CallbackRegistry under the key it registered. */
    public void onResultReceived(java.util.Map<String, Object> data) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !dataLoaded) {
            loadData(true);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter instanceof AbsBasePresenter) {
            ((AbsBasePresenter) presenter).detachFragment(this);
        }
        super.onDestroy();
    }

    /** Clicks of the views that take this page as their listener. */
    @Override
    public void onClick(View view) {
        onBtnClick(view);
    }

    public void onBtnClick(View view) {
    }

    public void showError(CharSequence message) {
        showToast(message);
    }

    public void postDelayed(Runnable action, long delayMillis) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(action, delayMillis);
    }

    public <T extends View> T findView(int id) {
        return rootView.findViewById(id);
    }

    public <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void showToast4(CharSequence message) {
        if (getActivity() != null && message != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgressDialog() {
        if (getActivity() instanceof MvpView) {
            ((MvpView) getActivity()).showLoading();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (getActivity() instanceof MvpView) {
            ((MvpView) getActivity()).dismissLoading();
        }
    }
}
