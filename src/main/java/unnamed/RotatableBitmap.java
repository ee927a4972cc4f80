/*
 * Pairs a bitmap with a rotation in degrees, and derives its displayed size and a Matrix that
 * draws it rotated inside that size. A null bitmap gives zero dimensions and an identity matrix.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class RotatableBitmap {
    public Bitmap bitmap;
    public int rotation;

    public RotatableBitmap(Bitmap bitmap, int rotation){
        this.bitmap = bitmap;
        // Only the constructor reduces the angle, so 450 becomes 90, and Java keeps the sign, so
        // -90 stays -90. setRotation stores its value as given.
        this.rotation = rotation%360;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getDisplayWidth(){
        if(bitmap == null){
            return 0;
        }
        if(isSideways()){
            return bitmap.getHeight();
        }else{
            return bitmap.getWidth();
        }
    }

    public int getDisplayHeight(){
        if(bitmap == null){
            return 0;
        }
        if(isSideways()){
            return bitmap.getWidth();
        }else{
            return bitmap.getHeight();
        }
    }

    public boolean isSideways(){
        // True for odd multiples of 90: 90 and 270 give 1 and 3, and -90 gives -1, but 180 gives 2
        // and 45 gives 0.
        return (rotation/90)%2!=0;
    }

    public Matrix getRotationMatrix(){
        Matrix imgRotation = new Matrix();
        if(bitmap != null && rotation != 0){
            // Moves the bitmap centre to the origin, rotates it, then moves it to the centre of
            // the display box. For a 100x50 bitmap at 90 degrees, the centre lands at (25, 50).
            imgRotation.preTranslate(-(bitmap.getWidth()/2), -(bitmap.getHeight()/2));
            imgRotation.postRotate(rotation);
            imgRotation.postTranslate(getDisplayWidth()/2, getDisplayHeight()/2);
        }
        return imgRotation;
    }

    public void recycle(){
        if(bitmap != null){
            bitmap.recycle();
            bitmap = null;
        }
    }
}
