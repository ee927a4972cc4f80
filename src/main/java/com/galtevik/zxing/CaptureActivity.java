/*
 * Runs a camera scan screen. onCreate builds the title bar, lays a ViewfinderView over the preview
 * container and asks for the camera permission. The camera opens only once the preview surface
 * exists: onResume either opens it at once or waits for surfaceCreated, and onPause tears down the
 * CaptureHandler and closes the driver. handleDecode passes a Result's text through onScanResult
 * to handleScanResult, which is empty so subclasses can act on it. Several hooks for the tip text
 * and the bottom stub are chains of forwarding names that end in one overridable method.
 */
package com.galtevik.zxing;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galtevik.zxing.view.ViewfinderView;
import com.google.zxing.Result;
import com.wellatra.qrcodezxing.R;

import java.io.IOException;

import unnamed.CameraManager;
import unnamed.CaptureHandler;

/**
 * 扫码页：相机预览、扫描框、标题栏和底部自定义区域；识别出的文字交给 onScanResult
 */
public class CaptureActivity extends FragmentActivity implements SurfaceHolder.Callback, View.OnClickListener {

    public CaptureHandler handler;
    public ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed, so onResume can open the camera at once
     * when the surface outlived the pause.
     */
    public boolean hasSurface;
    public TextView titleView;
    public TextView rightView;
    /**
     * Passed unchanged to each new CaptureHandler; nothing here assigns it, so it stays 0 unless a
     * subclass or other code sets it.
     */
    public int decodeMode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        // Runs before every CameraManager.get() call in onResume, onPause and initCamera.
        CameraManager.init(getApplication());
        titleView = (TextView) findViewById(R.id.tvTitle);
        rightView = (TextView) findViewById(R.id.tvRight);
        findViewById(R.id.iv_left).setOnClickListener(this);
        rightView.setOnClickListener(this);
        titleView.setText(getScanTitle());

        // The overlay is added as the container's last child, so it draws on top of whatever the
        // container already holds.
        viewfinderView = new ViewfinderView(this);
        viewfinderView.setContent(getTipText(), "");
        ((FrameLayout) findViewById(R.id.capture_container)).addView(viewfinderView);

        // The stub id runs down the forwarding chain to inflateTipLayout; by default nothing is
        // inflated.
        initCustomView(R.id.bottom_layout_btn);
        requestCameraPermission();
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceHolder surfaceHolder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
        // A surface that survived the pause will not fire surfaceCreated again, so the camera
        // opens here; otherwise surfaceCreated opens it once the surface exists.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The handler is torn down before the driver closes. It is cleared so the next initCamera
        // builds a new one.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    public void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException | RuntimeException e) {
            // No camera, or it is denied: the screen stays without preview.
            return;
        }
        // An existing handler is kept across repeated initCamera calls; a new one is built only
        // after onPause has cleared it.
        if (handler == null) {
            handler = new CaptureHandler(this, CameraManager.get(), decodeMode);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Stops a repeated callback from opening the camera a second time while the surface is
        // already known.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // With the surface gone, the next onResume registers for surfaceCreated instead of opening
        // the camera at once.
        hasSurface = false;
    }

    /**
     * The handler the decode thread reports to.
     */
    public Handler Q() {
        // Null while no handler exists, as after onPause or when openDriver threw.
        return handler;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Same overlay as getViewfinderView, returned as a plain View.
     */
    public View getScanView() {
        return viewfinderView;
    }

    public void handleDecode(Result result, Bundle bundle) {
        // Only the decoded text is used; the bundle is ignored.
        onScanResult(result.getText());
    }

    /**
     * 识别结果；默认转给 handleScanResult
     */
    public void onScanResult(String result) {
        handleScanResult(result);
    }

    /**
     * Empty by default; override this or onScanResult to act on the text.
     */
    public void handleScanResult(String result) {
    }

    /**
     * 重新开始识别（识别成功后扫码暂停）
     */
    public void restartScan() {
        restartPreviewAfterDelay(0L);
    }

    public void restartPreviewAfterDelay(long delayMS) {
        // Without a handler (camera not opened, or after onPause) the restart is dropped, not
        // queued.
        if (handler != null) {
            handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

    public void requestCameraPermission() {
        // Runtime permission requests exist only from API 23; below that the permission is granted
        // at install.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    /**
     * 底部区域：stubId 是底部 ViewStub，由子类 inflate；各叫法依次转到下一个
     */
    public void initCustomView(int stubId) {
        // Overriding any link replaces everything after it. Without an override, the chain ends in
        // the empty inflateTipLayout and the stub stays uninflated.
        inflateBottomStub(stubId);
    }

    public void inflateBottomStub(int stubId) {
        initBottomStub(stubId);
    }

    public void initBottomStub(int stubId) {
        initViewStub(stubId);
    }

    public void initViewStub(int stubId) {
        initStubView(stubId);
    }

    public void initStubView(int stubId) {
        inflateTipLayout(stubId);
    }

    public void inflateTipLayout(int stubId) {
    }

    /**
     * 扫描框下的提示；各叫法依次转到下一个
     */
    public String getTipText() {
        // Read once in onCreate; later changes go through setScanTipText.
        return getScanTip();
    }

    public String getScanTip() {
        return getScanHint();
    }

    public String getScanHint() {
        return "将二维码/条码放入框内，即可自动扫描";
    }

    public String getScanTitle() {
        // Read once in onCreate; change the title later with setScanTitle or setScanTitleRes.
        return "扫一扫";
    }

    public void setTitleText(String title) {
        // titleView is assigned in onCreate, so calling the title setters earlier throws a
        // NullPointerException.
        titleView.setText(title);
    }

    public void setTitleText(int titleRes) {
        titleView.setText(titleRes);
    }

    public void setScanTitle(String title) {
        setTitleText(title);
    }

    public void setScanTitleRes(int titleRes) {
        setTitleText(titleRes);
    }

    public void setRightText(String text) {
        rightView.setText(text);
        // This is the only place here that shows the right button.
        rightView.setVisibility(View.VISIBLE);
    }

    public void setRightButtonText(int textRes) {
        setRightText(getString(textRes));
    }

    public void setScanTipText(String tip) {
        viewfinderView.setContent(tip, "");
    }

    public void onRightClick(View view) {
    }

    @Override
    public void onClick(View v) {
        // The back arrow closes the screen; the right button goes to onRightClick, which is empty
        // by default.
        if (v.getId() == R.id.iv_left) {
            finish();
        } else if (v.getId() == R.id.tvRight) {
            onRightClick(v);
        }
    }

    /**
     * 点击扫描框下的第二行文字
     */
    public interface OnInputClickListener {
        void onClick(View view);
    }
}
