/*
 * Same presenter wiring and toast handling as MvpBaseActivity, built on
 * TransStatusBarBaseActivity. It has no loadingEnabled flag, so showLoading leaves the dialog's
 * cancelable setting untouched.
 */
package com.wellatra.base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.wellatra.base.activity.TransStatusBarBaseActivity;

import unnamed.LoadingDialog;
import unnamed.MvpView;
import unnamed.PresenterFactory;

public class MvpBaseTransStatusBarActivity<P extends AbsBasePresenter> extends TransStatusBarBaseActivity implements MvpView {

    public P presenter;
    public LoadingDialog loadingDialog;

    @Override
    public void showTip(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        showToast(message);
    }

    @Override
    public void dismissLoading() {
        // Posting through runOnUiThread lets a presenter call this from any thread; nothing is
        // posted once the page is finishing.
        if (isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast of the factory result; a null result turns every lifecycle forward into a
        // no-op.
        this.presenter = (P) PresenterFactory.createPresenter(this);
        if (presenter != null) {
            // The view is set before attach runs, so attach can already reach it.
            presenter.setView(this);
            presenter.attach(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach(this);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.resume(this);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused; onDestroy closes it.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create();
        }
        // Unlike MvpBaseActivity, this shows the dialog without checking isFinishing or setting
        // cancelable.
        loadingDialog.show(this);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
