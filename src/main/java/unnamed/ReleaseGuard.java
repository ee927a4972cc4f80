/*
 * Guards an object against use after release. setReleased records the state, and ensureNotReleased
 * throws IllegalStateException once that state is true. create returns the volatile-flag
 * implementation below.
 */
package unnamed;

import android.support.annotation.NonNull;

public abstract class ReleaseGuard {
   public ReleaseGuard() {
   }

   public abstract void setReleased(boolean released);

   public abstract void ensureNotReleased();

   @NonNull
   public static ReleaseGuard create() {
      return new DefaultReleaseGuard();
   }

   public static class DefaultReleaseGuard extends ReleaseGuard {
      /**
       * Volatile so that a release set on one thread is seen by checks made on another.
       */
      public volatile boolean released;

      public DefaultReleaseGuard() {
         super();
      }

      @Override
      public void setReleased(boolean released) {
         this.released = released;
      }

      @Override
      public void ensureNotReleased() {
         if(this.released) {
            throw new IllegalStateException("Already released");
         }
      }
   }
}
