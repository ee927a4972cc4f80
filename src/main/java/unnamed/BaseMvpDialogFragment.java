/*
 * Base dialog fragment for the MVP pattern. It builds its presenter at construction, then keeps it
 * in step with the fragment lifecycle: attach, view creation, visibility changes and detach. It
 * also provides toast messages and one indeterminate progress dialog that is created lazily and
 * shared by showLoading and hideLoading.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.wellatra.base.R;
import com.wellatra.base.mvp.v2.AbstractPresenter;

public abstract class BaseMvpDialogFragment<P extends AbstractPresenter> extends BaseDialogFragment
    implements BaseView {
  public P presenter;
  public ProgressDialog progressDialog;

  public BaseMvpDialogFragment() {
    // The presenter comes from PresenterFactory at construction, before any lifecycle callback, so
    // every later callback can hand it this fragment. The null checks below cover a factory that
    // returns null.
    presenter = PresenterFactory.create(this);
  }

  @Override
  public void showMessage(CharSequence message) {
    if (null == message) {
      return;
    }
    showToast(message.toString());
  }

  public void showMessageIfNotEmpty(CharSequence message) {
    if (!TextUtils.isEmpty(message)) {
      showToast(message.toString());
    }
  }

  @Override
  public void showLoading() {
    // The dialog is built on the first call and reused afterwards, so repeated calls show the same
    // instance.
    initProgressDialog();
    if (null != progressDialog) {
      progressDialog.show();
    }
  }

  @Override
  public Context getViewContext() {
    // Returns the inherited context field rather than looking up the activity.
    return context;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (null != presenter) {
      // Runs after super.onAttach so the presenter sees a fragment that is already attached.
      presenter.attachFragment(this);
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    // The presenter gets this view each time the view is created, before the view exists.
    if (presenter != null) {
      presenter.setView(this);
    }
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    if (null != presenter) {
      presenter.detachFragment(this);
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (presenter != null) {
      // The flag is inverted: hidden == true reports the fragment as not visible.
      presenter.setFragmentVisible(this, !hidden);
    }
  }

  public void initProgressDialog() {
    if (null == progressDialog) {
      // Built from getActivity(), so the first showLoading should happen while the fragment is
      // attached.
      progressDialog = new ProgressDialog(getActivity(), R.style.dialogStyle);
      progressDialog.setIndeterminate(true);
    }
  }

  @Override
  public void hideLoading() {
    // When the fragment is not added, this returns early and leaves any open dialog as it is.
    if (!isAdded()) {
      return;
    }
    if (null != progressDialog && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }
}
