/*
 * Gets its presenter from PresenterFactory in onCreate, registers itself as that presenter's view,
 * and forwards pause, resume and destroy to it. It implements MvpView with toasts and one reused
 * loading dialog. Every presenter access is null-checked, so a page that gets no presenter still
 * runs.
 */
package com.wellatra.base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.wellatra.base.activity.BaseActivity;

import unnamed.LoadingDialog;
import unnamed.MvpView;
import unnamed.PresenterFactory;

public class MvpBaseActivity<P extends AbsBasePresenter> extends BaseActivity implements MvpView {

    public P presenter;
    public LoadingDialog loadingDialog;
    /**
     * Read on every showLoading to set whether the dialog can be cancelled; true by default.
     */
    public boolean loadingEnabled = true;

    public boolean isLoadingEnabled() {
        return loadingEnabled;
    }

    @Override
    public void showTip(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        showToast(message);
    }

    @Override
    public void dismissLoading() {
        // Checked before posting and again inside the Runnable, because the page can start
        // finishing between the two.
        if (isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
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

    /**
     * Goes through showMessage, so empty or null text shows nothing.
     */
    public void showToast3(CharSequence message) {
        showMessage(message);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast: the factory's result is taken as P without a type check here.
        this.presenter = (P) PresenterFactory.createPresenter(this);
        if (presenter != null) {
            // setView comes before attach, so the presenter already has its view inside attach.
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

        // The dialog is dismissed on destroy even if dismissLoading was never called.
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

    /** A page sets up its own views once its intent is read; the base page has nothing to add. */
    public void setupBaseView() {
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
        if (isFinishing()) {
            return;
        }
        // Created on first use and then reused. The cancelable setting is applied again on every
        // show, so a change to loadingEnabled takes effect at the next call.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create();
        }
        loadingDialog.setCancelable(isLoadingEnabled());
        loadingDialog.show(this);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
