/*
 * Wraps the zxing capture activity so a QR scanning screen gets the same factory-created
 * presenter, lifecycle forwarding and view callbacks as the other base activities. Messages are
 * shown directly as short Toasts rather than through an inherited helper. The loading dialog is
 * shown and dismissed synchronously on the calling thread. The camera permission is requested
 * through PermissionHelper for Manifest.permission.CAMERA.
 */
package com.wellatra.base.mvp.v2.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.galtevik.zxing.CaptureActivity;
import com.wellatra.base.R;
import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.MvpView;
import unnamed.PermissionHelper;
import unnamed.PermissionInfo;
import unnamed.PermissionTipHelper;
import unnamed.V2PresenterFactory;

/**
 * @describe mvp activity 封装
 */

public class MvpScanQRCodeActivity<P extends AbstractPresenter> extends CaptureActivity implements
        MvpView {

    /**
     * Null when V2PresenterFactory has no presenter for this activity; the lifecycle hooks skip it
     * then.
     */
    public P presenter;

    public ProgressDialog progressDialog;

    @Override
    public void handleScanResult(String message) {

    }

    @Override
    public void requestCameraPermission() {
        PermissionHelper.requestPermission(this, new PermissionTipHelper(){

            @Override
            public void requestSuccess(PermissionInfo permissionInfo) {

            }

            @Override
            public void requestFailed(PermissionInfo permissionInfo) {

            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the parent's own creation work comes before the presenter
        // attaches.
        presenter = (P) V2PresenterFactory.createPresenter(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.attach(this);
        }
    }

    @Override
    public void onDestroy() {
        // Reuses dismissProgressDialog, which here acts at once without posting to the UI thread,
        // so the dialog is closed before super.onDestroy.
        dismissProgressDialog();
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
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressDialog() {
        createProgressDialog();
        // show() is called on every request, even if the dialog is already visible.
        if (null != progressDialog) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgressDialog() {
        // isShowing keeps this from dismissing a dialog that was never shown or is already closed.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }

}
