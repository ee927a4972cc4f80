/*
 * Registers a global-layout listener on the activity's decor view at construction and compares
 * each visible-frame height with the last recorded one. The first measurement only seeds
 * lastHeight. After that, a drop of more than 200 reports a shown keyboard and a rise of more than
 * 200 reports a hidden one, each with the height difference. The listener may be set after
 * construction, because each layout pass reads the field afresh.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Detects the soft keyboard by watching changes of the visible window frame height.
 */
public class KeyboardHeightWatcher {
   public View decorView;
   public int lastHeight;
   public KeyboardHeightWatcher.KeyboardListener listener;

   public KeyboardHeightWatcher(Activity activity) {
      this.decorView = activity.getWindow().getDecorView();
      this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         @Override
         public void onGlobalLayout() {
            Rect rect = new Rect();
            KeyboardHeightWatcher.this.decorView.getWindowVisibleDisplayFrame(rect);
            int currentHeight = rect.height();
            System.out.println("" + currentHeight);
            // A lastHeight of zero means nothing has been recorded yet, so this pass stores the
            // height and notifies no one.
            if (KeyboardHeightWatcher.this.lastHeight == 0) {
               KeyboardHeightWatcher.this.lastHeight = currentHeight;
            } else if (KeyboardHeightWatcher.this.lastHeight != currentHeight) {
               // Example: with lastHeight 1800 and a current height of 1000, onKeyboardShown(800)
               // is called and 1000 is stored. A change of 200 or less keeps the old baseline, so
               // several small shifts add up against it.
               if (KeyboardHeightWatcher.this.lastHeight - currentHeight > 200) {
                  if (KeyboardHeightWatcher.this.listener != null) {
                     KeyboardHeightWatcher.this.listener.onKeyboardShown(KeyboardHeightWatcher.this.lastHeight - currentHeight);
                  }

                  KeyboardHeightWatcher.this.lastHeight = currentHeight;
               } else if (currentHeight - KeyboardHeightWatcher.this.lastHeight > 200) {
                  if (KeyboardHeightWatcher.this.listener != null) {
                     KeyboardHeightWatcher.this.listener.onKeyboardHidden(currentHeight - KeyboardHeightWatcher.this.lastHeight);
                  }

                  KeyboardHeightWatcher.this.lastHeight = currentHeight;
               }
            }

         }
      });
   }

   public void setListener(KeyboardHeightWatcher.KeyboardListener listener) {
      this.listener = listener;
   }

   /**
    * The caller keeps no reference; the watcher lives through the layout listener on the decor
    * view, and this class never removes that listener.
    */
   public static void attach(Activity activity, KeyboardHeightWatcher.KeyboardListener listener) {
      (new KeyboardHeightWatcher(activity)).setListener(listener);
   }

   public interface KeyboardListener {
      void onKeyboardShown(int heightDelta);

      void onKeyboardHidden(int heightDelta);
   }
}
