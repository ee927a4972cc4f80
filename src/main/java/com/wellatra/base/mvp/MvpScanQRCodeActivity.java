/*
 * Gives CaptureActivity the same presenter lifecycle as the other Mvp base pages: the presenter is
 * created in onCreate with setView before attach, then pause, resume and destroy are forwarded to
 * it. It implements MvpView directly with short Toasts and a loading dialog that is created on
 * first use and reused.
 */
package com.wellatra.base.mvp;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.galtevik.zxing.CaptureActivity;

import unnamed.LoadingDialog;
import unnamed.MvpView;
import unnamed.PermissionHelper;
import unnamed.PermissionInfo;
import unnamed.PermissionTipHelper;
import unnamed.PresenterFactory;

/**
 * 权限请求
 * 消息显示
 * 扫码识别结果
 * 
 */

public class MvpScanQRCodeActivity<P extends AbsBasePresenter> extends CaptureActivity implements MvpView {

    public P presenter;
    public LoadingDialog loadingDialog;

    @Override
    public void requestCameraPermission() {
        // Requests CAMERA through PermissionHelper. Both callbacks are empty, so neither outcome
        // triggers anything in this class.
        PermissionHelper.requestPermission(this, new PermissionTipHelper() {
            @Override
            public void requestSuccess(PermissionInfo permissionInfo) {
            }

            @Override
            public void requestFailed(PermissionInfo permissionInfo) {
            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    public void showTip(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Shown as a short Toast on the calling thread; empty or null text is skipped.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismissLoading() {
        // Dismisses on the calling thread, with no runOnUiThread hop and no isFinishing check.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast of the factory result to P; the null check lets the page run without a
        // presenter.
        this.presenter = (P) PresenterFactory.createPresenter(this);
        if (presenter != null) {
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


   /**
    * Passes false to setCancelableFlag on the shared dialog, then shows it with the given text.
    */
   public void showLoadingWithMessage(String message) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create();
        }
        loadingDialog.setCancelableFlag(false);
        loadingDialog.showWithMessage(this, message);
    }

    @Override
    public void showLoading() {
        // Reuses the same dialog as showLoadingWithMessage and does not change its cancelable
        // flag.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create();
        }
        loadingDialog.show(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Empty here, so scan results are acted on only where a subclass overrides this.
     */
    @Override
    public void onScanResult(String result) {
    }
}
