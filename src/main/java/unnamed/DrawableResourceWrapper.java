/*
 * Wraps an AnimatedDrawable as a resource. getSize comes from the drawable, prepare readies its
 * first frame for drawing, and recycle stops the animation before recycling the drawable.
 */
package unnamed;

import android.support.annotation.NonNull;

public class DrawableResourceWrapper extends BaseDrawableResource<AnimatedDrawable> implements AnimatableResource {
   public DrawableResourceWrapper(AnimatedDrawable animatedDrawable) {
      super(animatedDrawable);
   }

   @Override
   public void recycle() {
      this.drawable.stop();
      this.drawable.recycle();
   }

   @Override
   public void prepare() {
      this.drawable.getFirstFrame().prepareToDraw();
   }

   @Override
   @NonNull
   public Class<AnimatedDrawable> getResourceClass() {
      return AnimatedDrawable.class;
   }

   @Override
   public int getSize() {
      return this.drawable.getSize();
   }
}
