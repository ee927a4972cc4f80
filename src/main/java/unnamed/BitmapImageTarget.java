/*
 * Displays each Bitmap resource by passing it to the parent's view with setImageBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageTarget extends AnimatableImageTarget<Bitmap> {
   public BitmapImageTarget(ImageView target) {
      super(target);
   }

   @Override
   public void setResource(Bitmap resource) {
      this.view.setImageBitmap(resource);
   }
}
