/*
 * Full-screen camera screen that captures an ID-card or bank-card image and returns the saved file
 * path to its caller. onCreate requests storage and camera permissions and builds the layout only
 * after every permission has reported success; initViews then shows the guide icon for take_type
 * and wires up the buttons. A shutter tap grabs one preview frame and hands decoding to
 * ThumbnailLoader, where the frame becomes a bitmap, is cropped to the on-screen crop frame and
 * saved as a JPEG. onThumbnail then finishes with result code 17 and the path. The CameraPreview
 * follows onStart and onStop once it exists.
 */
package com.wellatra.smallstoretrade.common.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.v2.activity.MvpBaseActivity;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.widget.camera.CameraPreview;

import java.io.File;

import unnamed.BitmapFileHelper;
import unnamed.CameraUtils;
import unnamed.ClickThrottle;
import unnamed.ImageUtils;
import unnamed.PermissionHelper;
import unnamed.PermissionInfo;
import unnamed.PermissionTipHelper;
import unnamed.ThumbnailLoader;

public class IdCardTakePhotoActivity extends MvpBaseActivity {
    public CameraPreview cameraPreview;
    public TextView cancelView;
    public ImageView flashView;
    public ImageView takeView;
    public LinearLayout cropContainer;
    public ImageView frontIconView;
    public ImageView bankIconView;
    public int takeType;
    /**
     * The onCreate callback counts successes against this array's length.
     */
    public String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On Lollipop and later, content draws under a transparent status bar and the navigation
        // bar is hidden; KitKat gets only a translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        PermissionHelper.requestPermission(this, new PermissionTipHelper() {
            public int grantedCount = 0;

            @Override
            public void requestSuccess(PermissionInfo permissionInfo) {
                // When the count reaches permissions.length (3), the layout and views are set up;
                // until then cameraPreview stays null, which onStart and onStop check for.
                grantedCount++;
                if (grantedCount == permissions.length) {
                    setContentView(R.layout.ectrade_id_card_take_photo_activity);
                    initViews();
                }
            }
        }, permissions);
    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    public final void initViews() {
        cameraPreview = findViewById(R.id.camera_preview);
        cancelView = findViewById(R.id.tv_cancel);
        flashView = findViewById(R.id.iv_flash);
        takeView = findViewById(R.id.iv_camera_take);
        cropContainer = findViewById(R.id.ll_camera_crop_container);
        bankIconView = findViewById(R.id.iv_icon_bank);
        frontIconView = findViewById(R.id.iv_icon_front);
        //延迟显示预览界面
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cameraPreview.setVisibility(View.VISIBLE);
            }
        }, 500);
        // take_type 1 shows the front icon and 2 the bank icon; a missing extra (0) or any other
        // value shows neither.
        takeType = getIntent().getIntExtra("take_type", 0);
        switch (takeType) {
            case 1:
                frontIconView.setVisibility(View.VISIBLE);
                break;
            case 2:
                bankIconView.setVisibility(View.VISIBLE);
                break;
        }
        bindClickListeners();
    }

    public final void bindClickListeners() {
        cancelView.setOnClickListener(this);
        flashView.setOnClickListener(this);
        takeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_flash) {
            if (CameraUtils.hasFlash(this)) {
                boolean on = cameraPreview.switchFlashLight();
                flashView.setImageResource(on ?
                        R.drawable.ectrade_camera_flash_on : R.drawable.ectrade_camera_flash_off);
            } else {
                showMessage("不支持闪光灯");
            }
        } else if (id == R.id.tv_cancel) {
            onBackPressed();
        } else if (id == R.id.iv_camera_take) {
            // Rapid repeated taps are dropped so that only one capture starts.
            if (ClickThrottle.isRapidClick()) return;
            takePhoto();
        }
    }

    public final void takePhoto() {
        // The preview is not re-enabled later, because the activity finishes once onThumbnail
        // delivers a result.
        cameraPreview.setEnabled(false);
        // One-shot callback: only the next preview frame is delivered, decoded below as NV21 at
        // the preview size.
        CameraUtils.getCamera().setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, Camera camera) {
                // The preview size supplies the width and height that nv21ToBitmap needs to decode
                // the raw frame.
                final Camera.Size previewSize = camera.getParameters().getPreviewSize();
                camera.stopPreview();
                ThumbnailLoader.load(new ThumbnailLoader.ThumbnailCallback<String>() {
                    @Override
                    public String createThumbnail() {
                        int width = previewSize.width;
                        int height = previewSize.height;
                        Bitmap bitmap = ImageUtils.nv21ToBitmap(data, width, height);
                        // A failed decode yields an empty path, and onThumbnail still returns
                        // result 17 with that empty string, so callers must check for it.
                        return bitmap == null ? "" : cropAndSaveCapture(bitmap);
                    }

                    @Override
                    public void onThumbnail(String imagePath) {
                        Intent intent = new Intent();
                        intent.putExtra("image_path", imagePath);
                        setResult(17, intent);
                        finish();
                    }
                });
            }
        });
    }

    public final String cropAndSaveCapture(Bitmap image) {
        // The crop frame's edges become fractions of the preview and are then scaled to the frame;
        // for example, left 100 on a 1000-px-wide preview gives 0.1, so the crop on a 1920-wide
        // frame starts at x 192.
        float left = cropContainer.getLeft();
        float top = cropContainer.getTop();
        float right = cropContainer.getRight();
        float bottom = cropContainer.getBottom();
        float leftPct = left / this.cameraPreview.getWidth();
        float topPct = top / this.cameraPreview.getHeight();
        float rightPct = right / this.cameraPreview.getWidth();
        float bottomPct = bottom / this.cameraPreview.getBottom();
        Bitmap bitmap = Bitmap.createBitmap(image, (int) (image.getWidth() * leftPct), (int) (image.getHeight() * topPct),
                (int) ((rightPct - leftPct) * image.getWidth()), (int) ((bottomPct - topPct) * image.getHeight()));
        // The file name is the current time in milliseconds, so each capture gets a new file in
        // the image directory.
        String path = BitmapFileHelper.getImageDir(this) + File.separator + System.currentTimeMillis() + ".jpg";
        boolean b = ImageUtils.saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG);
        // Returns an empty path when saving fails, the same as a failed decode.
        return b ? path : "";
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive sticky flags are set again on each focus gain, so the bars stay hidden after
        // the user returns from another window.
        if (hasFocus && Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The preview lifecycle calls are skipped until permissions are granted and the layout
        // exists.
        if (this.cameraPreview != null) {
            this.cameraPreview.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.cameraPreview != null) {
            this.cameraPreview.onStop();
        }
    }
}
