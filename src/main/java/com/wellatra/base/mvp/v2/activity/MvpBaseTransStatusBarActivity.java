/*
 * Gives the transparent status bar base the same MVP lifecycle wiring as the plain base activity.
 * The factory-made presenter gets this activity as its view and receives pause, resume and
 * destroy. The loading dialog is created once and reused, its cancelability is left at the dialog
 * default, and showing it checks neither isShowing nor isFinishing.
 */
package com.wellatra.base.mvp.v2.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.wellatra.base.R;
import com.wellatra.base.activity.TransStatusBarBaseActivity;
import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.MvpView;
import unnamed.V2PresenterFactory;

/**
 * @describe mvp activity 封装
 */

public class MvpBaseTransStatusBarActivity<P extends AbstractPresenter> extends TransStatusBarBaseActivity implements
        MvpView {

    /**
     * Stays null if the factory returns nothing; every forward below checks for that.
     */
    public P presenter;


    public ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = (P) V2PresenterFactory.createPresenter(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.attach(this);
        }
    }

    @Override
    public void onDestroy() {
        // Closed before super.onDestroy; the presenter is detached only after the superclass has
        // run.
        if (null != progressDialog && progressDialog.isShowing()) {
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
        }
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showToast4(CharSequence message) {
        // Null or empty text produces no toast.
        if (TextUtils.isEmpty(message))return;
        showToast(message);
    }

    @Override
    public void showProgressDialog() {
        createProgressDialog();
        if (null != progressDialog) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (isFinishing()) {
            return;
        }
        // Hops to the UI thread so callers off the main thread can close the dialog; the finishing
        // check is done only before posting.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != progressDialog && progressDialog.isShowing()) {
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
