/*
 * Base fragment that pairs itself with a presenter built by PresenterFactory and forwards
 * lifecycle events to it: attach, view creation, hidden changes and detach. It also implements the
 * shared view contract, with toasts shown through the host activity and a lazily built
 * indeterminate progress dialog. The presenter field may be null, so each forwarding step checks
 * it first.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.live.R;
import com.wellatra.media.base.mvp.AbstractPresenter;

public abstract class BaseMvpFragment3<P extends AbstractPresenter> extends BaseLiveFragment implements MvpBaseView {

    public ProgressDialog loadingDialog;

    public P presenter;

    {
        // Runs during construction, so presenter is set before onAttach can forward to it; a null
        // result turns off all forwarding below.
        presenter = PresenterFactory.create(this);
    }

    /**
     * 显示内容
     */
    @Override
    public void showToast(CharSequence message) {
        // Null messages are dropped rather than passed to the activity.
        if (message == null) {
            return;
        }
        activity.showToast(message);
    }

    public final void initLoadingDialog() {
        // Built once and then reused; the animated drawable needs bounds set from its intrinsic
        // size before it can draw as the indicator.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity(), R.style.dialogStyle);
            Drawable drawable = getResources().getDrawable(R.drawable.global_progress_anim);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            loadingDialog.setIndeterminateDrawable(drawable);
            loadingDialog.setIndeterminate(true);
        }
    }

    @Override
    public Context currentContext() {
        return activity;
    }


    @Override
    public void dismissLoading() {
        // Once the fragment has left its activity, the dialog is not touched.
        if (!isAdded()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
        initLoadingDialog();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (presenter != null) {
            presenter.onFragmentCreated(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // On every view creation, the presenter is told of this fragment and setView rebinds it.
        P p = presenter;
        if (p != null) {
            p.onFragmentCreated(this);
            ((AbstractPresenter) presenter).setView(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.releaseFragment(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (presenter != null) {
            // Hidden is inverted so the presenter receives a visible flag.
            presenter.onFragmentVisibilityChanged(this, !hidden);
        }
    }
}
