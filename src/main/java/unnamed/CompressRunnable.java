/*
 * Compresses a picked file off the UI thread and hands the result back to its MediaPicker. run
 * saves a compressed copy using the picker's compressThreshold, then posts upload to the UI
 * thread. A null copy still reaches upload, which reports failure.
 */
package unnamed;

import android.util.Log;

import com.wellatra.base.common.upload.FileType;

import java.io.File;

public class CompressRunnable implements Runnable {

    private final File source;
    private final FileType type;
    private final MediaPicker picker;

    public CompressRunnable(MediaPicker picker, File sourceFile, FileType fileType) {
        this.picker = picker;
        source = sourceFile;
        type = fileType;
    }

    @Override
    public void run() {
        final File compressedFile = ImageUtils.saveCompressedImage(source.getPath(),
                String.valueOf(System.currentTimeMillis()), picker.compressThreshold);
        if (compressedFile != null) {
            Log.i("======大小后", compressedFile.length() / 1024 + "");
        }
        picker.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                picker.upload(compressedFile, type);
            }
        });
    }
}
