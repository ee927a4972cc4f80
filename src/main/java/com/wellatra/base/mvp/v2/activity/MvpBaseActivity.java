/*
 * Base activity for MVP screens. In onCreate it asks V2PresenterFactory for a presenter for this
 * activity, binds the activity as the presenter's view, and then forwards pause, resume and
 * destroy to it. It also handles the view callbacks: non-empty messages go to the inherited
 * showToast, and a single loading dialog is created lazily and reused. Each dialog call is skipped
 * once the activity is finishing.
 */
package com.wellatra.base.mvp.v2.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.wellatra.base.R;
import com.wellatra.base.activity.BaseActivity;
import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.MvpView;
import unnamed.V2PresenterFactory;

/**
 * @describe mvp activity 封装
 */

public class MvpBaseActivity<P extends AbstractPresenter> extends BaseActivity implements
        MvpView {

    /**
     * Null when the factory yields no presenter, which is why each lifecycle hook checks it first.
     */
    public P presenter;

    /**
     * Read only when the dialog is first built, so changing it afterwards does not affect an
     * existing dialog.
     */
    public boolean cancelable = true;
    public ProgressDialog progressDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = (P) V2PresenterFactory.createPresenter(this);
        if (presenter != null) {
            // setView runs before attach, so the view is already in place when attach is called.
            presenter.setView(this);
            presenter.attach(this);
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window is not left open on a destroyed
        // activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        if (presenter != null)
            presenter.detach(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null)
            presenter.pause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.resume(this);
    }


    /**
     * 创建加载框
     */
    public void createProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.dialogStyle);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(isCancelable());
        }
    }

    /**
     * 是否可以被取消，false则不允许点击取消
     */
    public boolean isCancelable() {
        return cancelable;
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showToast4(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        showToast(message);
    }

    @Override
    public void showProgressDialog() {
        if (isFinishing()) {
            return;
        }
        createProgressDialog();
        // The isShowing check keeps a second show() off a visible dialog, and finishing is tested
        // again right before showing.
        if (progressDialog != null && !progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (isFinishing()) {
            return;
        }
        // Posted to the UI thread so callers on a background thread can close the dialog;
        // finishing is checked again because it can change before the runnable runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void showMessage(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        showToast(message);
    }

}
