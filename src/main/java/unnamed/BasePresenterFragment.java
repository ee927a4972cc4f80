/*
 * Base for fragments that act as the view side of a presenter. The presenter is built in the
 * constructor, tied to the fragment in onAttach, given the view in onCreateView, told of
 * visibility changes in onHiddenChanged, and has its disposables cleared in onDetach. Subclasses
 * supply only the layout id, and the toast and loading-dialog calls draw on hostContext.
 */
package unnamed;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.livestreamingsdk.R;

public abstract class BasePresenterFragment<P extends AbstractPresenter> extends BaseContextFragment implements MvpView {

    public P presenter;
    public ProgressDialog progressDialog;

    public BasePresenterFragment() {
        super();
        // May yield null, and every lifecycle hook below checks for that before touching it.
        presenter = PresenterProvider.createPresenter(this);
    }

    @Override
    public void showToast(CharSequence msg) {
        // A null message shows nothing.
        if (msg == null) {
            return;
        }
        ToastMaker.show(hostContext, msg.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context getViewContext() {
        return hostContext;
    }

    @Override
    public void hideLoading() {
        if (!isAdded()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Creates the dialog on first use, and the isShowing check makes repeat calls no-ops.
        ensureProgressDialog();
        // show dialog
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public final void ensureProgressDialog() {
        if (progressDialog == null) {
            // Built once and reused across show and hide cycles; it is indeterminate because no
            // progress value is supplied.
            progressDialog = new ProgressDialog(hostContext, R.style.dialogStyle);
            progressDialog.setIndeterminate(true);
        }
    }

    @Override
    public void showLoading(CharSequence msg) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (null != presenter) {
            presenter.attachFragment((Fragment) this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (null != presenter) {
            presenter.setView(this);
        }
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // framework adds the view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (null != presenter) {
            // Ends this fragment's requests; clear, not dispose, as a kept dialog may be shown again.
            presenter.disposables.clear();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (null != presenter) {
            // hidden is inverted, so the presenter receives true when the fragment becomes
            // visible.
            presenter.setFragmentVisible(this, !hidden);
        }
    }


    public abstract int getLayoutId();

}
