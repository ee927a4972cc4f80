/*
 * Plain holder for one image as a Bitmap, as full image bytes and as thumbnail bytes, with a
 * getter and setter for each. Nothing links the three, so callers keep them consistent.
 */
package unnamed;

import android.graphics.Bitmap;

public class ImageBundle {

    public Bitmap bitmap;
    public byte[] imageData;
    public byte[] thumbData;

    public byte[] getImageData() {
        return imageData;
    }

    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    public byte[] getThumbData() {
        return thumbData;
    }

    public void setThumbData(byte[] thumbData) {
        this.thumbData = thumbData;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
