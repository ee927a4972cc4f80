/*
 * Keeps the intent's source path, target path, crop setting and the picture decoded once as
 * fields, which onCreate fills and the confirm listener then reads. On confirm the decoded picture
 * passes through the static crop and is compressed to the target file. Both buttons finish the
 * screen, so the caller gets exactly one result.
 */
package com.wellatra.livestreamingsdk.utils.photo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.wellatra.livestreamingsdk.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The crop screen: shows the picture at "pathImg" and, on confirm, writes the largest centred
 * part of it with the ratio of "cropVO" (a CropParam; the whole picture without one) as a JPEG to
 * "saveCropImgPath", then returns RESULT_OK. Cancel returns RESULT_CANCELED and writes nothing.
 */
public class CropViewActivity extends Activity {

    public String sourcePath;
    public String targetPath;
    public CropParam cropParam;
    public Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ls_activity_crop_view);
        sourcePath = getIntent().getStringExtra("pathImg");
        targetPath = getIntent().getStringExtra("saveCropImgPath");
        cropParam = (CropParam) getIntent().getSerializableExtra("cropVO");
        // decodeFile returns null when the file cannot be decoded, and no path means nothing is
        // decoded; a null source makes onConfirm answer RESULT_CANCELED.
        source = sourcePath != null ? BitmapFactory.decodeFile(sourcePath) : null;
        ImageView imageView = findViewById(R.id.iv_crop_source);
        if (source != null) {
            imageView.setImageBitmap(source);
        }
        findViewById(R.id.tv_crop_cancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        findViewById(R.id.tv_crop_confirm).setOnClickListener(this::onConfirm);
    }

    public void onConfirm(View view) {
        // With no picture or no target path there is nothing to write, so the screen closes as
        // cancelled.
        if (source == null || targetPath == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Bitmap cropped = crop(source, cropParam);
        File target = new File(targetPath);
        // mkdirs creates the missing folders so that FileOutputStream can create the file; a bare
        // file name with no parent is opened as given.
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            // compress returns false when the bitmap cannot be written (quality 90 on the 0 to 100
            // scale); that, or any exception while opening or writing, gives RESULT_CANCELED.
            setResult(cropped.compress(Bitmap.CompressFormat.JPEG, 90, out) ? RESULT_OK : RESULT_CANCELED);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** The largest centred part of the bitmap with the param's width:height ratio. */
    public static Bitmap crop(Bitmap bitmap, CropParam param) {
        // A missing param, crop switched off or a non-positive ratio part keeps the whole bitmap,
        // which also keeps the division below from using zero.
        if (param == null || !param.crop || param.ratioWidth <= 0 || param.ratioHeight <= 0) {
            return bitmap;
        }
        // Example: a 1000x800 bitmap at 16:9 gives height round(1000 / 1.777...) = 563, which
        // fits, so the frame is 1000x563; at 1:2 the height would be 2000, so it becomes 800 with
        // width 400.
        float ratio = param.ratioWidth / param.ratioHeight;
        int width = bitmap.getWidth();
        int height = Math.round(width / ratio);
        if (height > bitmap.getHeight()) {
            height = bitmap.getHeight();
            width = Math.round(height * ratio);
        }
        // Clamping keeps rounding from exceeding the bitmap, and the minimum of 1 keeps
        // createBitmap from getting a zero size at extreme ratios.
        width = Math.max(1, Math.min(width, bitmap.getWidth()));
        height = Math.max(1, Math.min(height, bitmap.getHeight()));
        // Integer halves of the leftover centre the frame: for 1000x563 in 1000x800 the offset is
        // (0, 118).
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
    }
}
