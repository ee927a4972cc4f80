/*
 * Runs as a bottom sheet with camera, gallery and cancel options. Limits are read from the
 * launching intent's extras, and the gallery option passes them to ImagePickerActivity. The camera
 * option opens CameraActivity once the camera permission is granted. A result from either screen
 * is passed on as this activity's own result, and the sheet then finishes with a custom exit
 * animation. onCreate must read the extras before init, because init uses the radius.
 */
package com.wellatra.components.uploader.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.wellatra.components.R;
import com.wellatra.components.uploader.activity.certificateCamera.CameraActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WMMediaPickerDialog extends AppCompatActivity {

    public LinearLayout container;
    public TextView cameraText, galleryText, cancelText;
    public int maxCount, maxSize, maxDuration;
    public boolean showImage, showVideo;
    public int radius;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit animation plays; 0 means no enter animation for the
        // screen underneath.
        overridePendingTransition(0, R.anim.components_activity_exit_anim);
    }

    /**
     * Depends on radius having been set by readIntentExtras.
     */
    public final void init() {
        container = findViewById(R.id.layout_container);

        cameraText = findViewById(R.id.tv_camera);
        cameraText.setOnClickListener(new OptionClickListener());

        galleryText = findViewById(R.id.tv_gallery);
        galleryText.setOnClickListener(new OptionClickListener());

        cancelText = findViewById(R.id.tv_cancel);
        cancelText.setOnClickListener(new OptionClickListener());

        // 设置圆角
        GradientDrawable shape = new GradientDrawable();
        // The eight values are x/y pairs for top-left, top-right, bottom-right and bottom-left.
        // With a radius of 8, only the two top corners are rounded, and the bottom edge stays
        // square against the screen.
        shape.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        shape.setColor(getResources().getColor(R.color.color_white));
        container.setBackground(shape);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one the gallery option passes; the picker's data Intent is
        // forwarded unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
        }

        // The camera uses CameraActivity's own request and result codes rather than RESULT_OK.
        if (requestCode == CameraActivity.REQUEST_CODE && resultCode == CameraActivity.RESULT_CODE) {
            imagePath = CameraActivity.getResultPath(data);
            // An empty or null path leaves this branch without setting a result.
            if (!TextUtils.isEmpty(imagePath)) {
                //刷新图库
                File file = new File(imagePath);
                // Scans the new file so the photo appears in the media store.
                MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, null);

                List<String> result = new ArrayList<>();
                result.add(imagePath);
                // Wraps the single path in a list under "selectItems"; the cast matches because
                // result is created as an ArrayList.
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("selectItems", (ArrayList<String>) result));
            }
        }
        // Reached for every returning activity, including cancelled ones, so the sheet always
        // closes after any result.
        finish();
    }

    /**
     * Holds the path of the last photo returned by the camera.
     */
    public String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.components_activity_media_picker_dialog);

        Window dialogWindow = getWindow();
        // Full width, height wrapped to content, and pinned to the bottom, so the activity looks
        // like a bottom sheet.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        readIntentExtras();
        init();
    }

    public final void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, the fields keep Java defaults, such as a radius of 0 and a maxCount of
        // 0; the defaults 8 and 1 apply only when a bundle is present.
        if (bundle != null) {
            radius = bundle.getInt("BORDER_RADIOS", 8);
            maxCount = bundle.getInt("MAX_COUNT", 1);
            maxSize = bundle.getInt("MAX_SIZE", 0);
            maxDuration = bundle.getInt("MAX_DURATION", 0);
            showImage = bundle.getBoolean("SHOW_IMAGE");
            showVideo = bundle.getBoolean("SHOW_VIDEO");
        }
    }

    public final void openCamera() {
        startCamera(1);
    }

    public final void startCamera(int idType) {
        // If the camera permission is missing, it is requested with code 18 and the method
        // returns, so the camera does not open on this call.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 18);
            return;
        }
        Intent intent = getIntent();
        // The camera ID type comes from the launching intent's "ID_TYPE" extra, defaulting to 1.
        int idTypePhoto = intent.getIntExtra("ID_TYPE", 1);
        CameraActivity.start2(this, idTypePhoto);
    }

    /**
     * Forwards the limits read in readIntentExtras under the same keys; the radius is not
     * forwarded. The result comes back to onActivityResult with the given requestCode.
     */
    public void openImagePicker(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("MAX_COUNT", maxCount);
        bundle.putInt("MAX_SIZE", maxSize);
        bundle.putInt("MAX_DURATION", maxDuration);
        bundle.putBoolean("SHOW_IMAGE", showImage);
        bundle.putBoolean("SHOW_VIDEO", showVideo);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    public class OptionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // One listener class serves all three views and tells them apart by identity.
            if (v == cameraText) { // 打开相机
                openCamera();
            } else if (v == galleryText) { // 打开相册
                openImagePicker(WMMediaPickerDialog.this, 1);
            } else if (v == cancelText) { // 取消
                finish();
            }
        }
    }
}
