/*
 * Fragment base class that ties a presenter to the fragment's lifecycle and gives the view toast
 * messages and a blocking loading dialog. The presenter is built when the instance is created. It
 * is attached in onAttach, handed this view in onCreateView, told about visibility in
 * onHiddenChanged and detached in onDetach. Each of these steps is skipped when the factory
 * returned null. The dialog is made lazily by createLoadingDialog and shared by showLoading and
 * hideLoading, which both work through the inherited activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.base.mvp.v2.AbstractPresenter;

/**
 * mvp-fragment base class
 */
public abstract class BaseMvpFragment2<P extends AbstractPresenter> extends BaseFragment implements MvpView {

    public LoadingDialog progressDialog;

    /**
     * Created during field initialization, before onAttach runs, so the presenter already exists
     * for every lifecycle callback below; it may be null, and each use checks for that.
     */
    public P presenter = V2PresenterFactory.create(this);

    @Override
    public void showMessage(CharSequence message) {
        if (message == null) {
            return;
        }
        showToast(message.toString());
    }

    public void showNotice(CharSequence noticeMessage) {

    }

    /**
     * create the waiting dialog if it does not exist yet.
     */
    public final void createLoadingDialog() {
        if (progressDialog == null) {
            // Created once and reused by every later showLoading call.
            progressDialog = LoadingDialog.create();
            // Not cancelable, so the user cannot dismiss it with back while loading; only
            // hideLoading closes it.
            progressDialog.setCancelable(false);
        }
    }

    /**
     * get host context, may be activity
     * @return context
     */
    @Override
    public Context getHostContext() {
        // Returns the activity field inherited from BaseFragment, the same one showLoading shows
        // the dialog on.
        return activity;
    }

    @Override
    public void hideLoading() {
        // Does nothing while the fragment is not attached, so a hideLoading that arrives after
        // detach is ignored.
        if (!isAdded()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        createLoadingDialog();
        // Shown only when not already visible, so repeated showLoading calls do not stack dialogs.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show(activity);
        }
    }

    /**
     * 在Fragment的onAttach阶段调用Presenter的attachFragment方法,绑定Presenter和View
     *
     * @param activity Activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (presenter != null) {
            presenter.attachFragment(this);
        }
    }

    /**
     * 在Fragment的onCreateView阶段调用Presenter的destroyFragment
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (presenter != null) {
            presenter.setView(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 在Fragment的onDetach阶段调用Presenter的detachFragment
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.detachFragment(this);
        }
    }

    /**
     * 在Fragment的onHiddenChanged阶段调用Presenter的setFragmentVisible
     *
     * @param hidden 是否隐藏显示当前Fragment
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (presenter != null) {
            // The presenter takes a visible flag, so hidden is inverted: hiding the fragment sends
            // false.
            presenter.setFragmentVisible(this, !hidden);
        }
    }
}
