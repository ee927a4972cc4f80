/*
 * Permission callback used when saving a photo from the large-image viewer. Once permission is
 * granted, it checks that the SD card is available. It then loads the viewer activity's image path
 * into the target view without animation, passing a transform taken from the activity.
 */
package unnamed;

import android.view.View;

import com.wellatra.base.activity.PhotoViewActivity;

/**
 * 查看大图 保存图片回调.
 */
public class PhotoSaveCallback extends PermissionCallback {
    public final PhotoViewActivity.SaveOnLongClickListener listener;
    public final View targetView;


    public PhotoSaveCallback(PhotoViewActivity.SaveOnLongClickListener listener, View targetView) {
        this.listener = listener;
        this.targetView = targetView;
    }

    @Override
    public void requestSuccess(PermissionResult result) {
        // Without an available SD card, the user gets a toast and nothing is loaded.
        if (!FileUtil2.isSdCardAvailable()) {
            listener.activity.showToast("sdcard不可用!");
            return;
        }
        try {
            ImageLoader.Builder requestBuilder = ImageLoader.with(PhotoViewActivity.SaveOnLongClickListener.getContext(listener));
            requestBuilder.url(PhotoViewActivity.getPath(listener.activity));
            requestBuilder.setAnimate(false);
            requestBuilder.setTransform(PhotoViewActivity.getSaveListener(listener.activity));
            requestBuilder.into(targetView);
        } catch (OutOfMemoryError e) {
            Logger3.d("PhotoViewActivity", "OutOfMemoryError:path:" + PhotoViewActivity.getPath(listener.activity));
            e.printStackTrace();
        }
    }
}
