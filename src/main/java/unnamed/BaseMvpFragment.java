/*
 * Base for fragments that act as the view half of an MVP pair. The constructor gets a presenter
 * from PresenterFactory, and the lifecycle callbacks keep that presenter informed: it is attached
 * in onAttach and onCreateView, gets this fragment as its view, is detached in onDetach and hears
 * of visibility changes. Each presenter call is guarded by a null check, so a null from the
 * factory leaves the fragment running without one. One loading dialog is created lazily and shown
 * on the host activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.base.mvp.AbsBasePresenter;

/**
 * MVP模式Fragment的基类
 */
public abstract class BaseMvpFragment<P extends AbsBasePresenter> extends BaseFragment4 implements MvpView {
    public P presenter;
    public LoadingDialog loadingDialog;
    /** Page views of this fragment's screen. */
    public final PageTracker pageTracker = new PageTracker();

    @Override
    public void showEmptyMessage(CharSequence text) {

    }

    @Override
    public void showToast(CharSequence text) {
        // A null text shows nothing; any other CharSequence is turned into a String for
        // showMessage.
        if (text == null) {
            return;
        }

        showMessage(text.toString());
    }

    @Override
    public Context getHostContext() {
        return baseActivity;
    }

    @Override
    public void dismissLoading() {
        // Once the fragment is no longer added, dismissal is skipped and the dialog is left as it
        // is.
        if (!isAdded()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading2() {
        // The dialog is made on first use and reused after that, so repeated showLoading2 calls
        // share one instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create();
        }
        if (loadingDialog != null) {
            loadingDialog.show(baseActivity);
        }

    }

    /** A load has finished: its loading indicator goes. */
    public void onLoadFinished() {
        dismissLoading();
    }

    public BaseMvpFragment() {
        // The constructor runs before onAttach, so presenter is already set when the attach
        // callbacks check it.
        presenter = PresenterFactory.create(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (presenter != null) {
            presenter.attachFragment((Fragment) this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (presenter != null) {
            presenter.attachFragment((Fragment) this);
            presenter.setView(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.detachFragment(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (presenter != null) {
            presenter.setFragmentVisible(this, !hidden);
        }
    }
}
