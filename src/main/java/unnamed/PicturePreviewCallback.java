/*
 * Callbacks for a capture preview: focus at coordinates, state changes by type, picture display,
 * video playback.
 */
package unnamed;

import android.graphics.Bitmap;

public interface PicturePreviewCallback {

    boolean handlerFoucs(float x, float y);

    void confirmState(int type);

    void showPicture(Bitmap bitmap, boolean isFirst);

    void playVideo(Bitmap firstFrame, String path);

    void resetState(int type);

}
