/*
 * Launched for a result by start2 with the side to shoot in an extra, onCreate labels that side
 * and waits for the preview surface. The camera is opened in surfaceCreated and released in
 * surfaceDestroyed, so it exists only while the surface does. The shutter's JPEG bytes go to
 * savePhoto, which writes a file and swaps the shutter for the keep/retake controls. Keeping
 * returns the saved path.
 */
package com.wellatra.components.uploader.activity.certificateCamera;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.wellatra.components.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The ID-card camera: a preview with the side to shoot (1 the portrait side, 2 the emblem side),
 * a shutter, then keep or retake. A kept photo is saved as a JPEG and handed back with result
 * code 20; getResultPath reads its path from the result.
 */
public class CameraActivity extends AppCompatActivity implements SurfaceHolder.Callback, View.OnClickListener {
    /**
     * Callers match requestCode 19 and resultCode 20; closing without keeping calls finish with no
     * setResult, so the caller receives the platform's cancelled result instead.
     */
    public static final int REQUEST_CODE = 19;
    public static final int RESULT_CODE = 20;
    private static final String ID_TYPE = "ID_TYPE";
    private static final String RESULT_PATH = "RESULT_PATH";

    private Camera camera;
    private SurfaceView surfaceView;
    private View takeButton, resultLayout;
    private String photoPath;

    public static void start2(Activity activity, int idType) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(ID_TYPE, idType);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static String getResultPath(Intent data) {
        // A cancelled result can arrive with a null Intent, which yields null here rather than an
        // exception.
        return data == null ? null : data.getStringExtra(RESULT_PATH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.components_activity_camera);
        TextView typeName = findViewById(R.id.tv_camera_typeName);
        // Only an ID_TYPE of exactly 2 picks the emblem-side label; any other value, or a missing
        // extra (defaulting to 1), picks the portrait side.
        typeName.setText(getIntent().getIntExtra(ID_TYPE, 1) == 2 ? "身份证国徽面" : "身份证人像面");
        surfaceView = findViewById(R.id.camera_surface);
        surfaceView.getHolder().addCallback(this);
        takeButton = findViewById(R.id.camera_take);
        resultLayout = findViewById(R.id.camera_result);
        takeButton.setOnClickListener(this);
        findViewById(R.id.camera_close).setOnClickListener(this);
        findViewById(R.id.camera_result_ok).setOnClickListener(this);
        findViewById(R.id.camera_result_cancel).setOnClickListener(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() returns null when the device has no back-facing camera, so the next
            // call throws and lands in the catch, which closes the screen.
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Nulling the field makes onClick ignore the shutter until a new surface reopens the
            // camera.
            camera = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.camera_take && camera != null) {
            // takePicture stops the preview, which is why retake restarts it; only the JPEG
            // callback is supplied.
            camera.takePicture(null, null, (data, cam) -> savePhoto(data));
        } else if (id == R.id.camera_result_ok && photoPath != null) {
            setResult(RESULT_CODE, new Intent().putExtra(RESULT_PATH, photoPath));
            finish();
        } else if (id == R.id.camera_result_cancel) {
            // Clearing the path stops OK from returning the discarded shot.
            photoPath = null;
            showResult(false);
            if (camera != null) {
                camera.startPreview();
            }
        } else if (id == R.id.camera_close) {
            finish();
        }
    }

    private void savePhoto(byte[] data) {
        // The millisecond timestamp gives each shot its own file name.
        File file = new File(getExternalFilesDir(null), "idcard_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            // The path is recorded only after the write succeeds, so a failed write leaves OK
            // without a photo.
            photoPath = file.getAbsolutePath();
            showResult(true);
        } catch (IOException | NullPointerException e) {
            Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void showResult(boolean taken) {
        takeButton.setVisibility(taken ? View.GONE : View.VISIBLE);
        resultLayout.setVisibility(taken ? View.VISIBLE : View.GONE);
    }
}
