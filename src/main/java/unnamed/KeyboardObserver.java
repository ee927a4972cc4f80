/*
 * On construction, registers a global layout listener and a global focus listener on the given
 * view's tree. It forwards keyboard show/hide changes and focus moves to at most one callback of
 * each kind. The keyboard is judged by how much of the root view the visible window frame leaves
 * out, and a callback fires only when that judgement flips. Both listeners read the callback
 * fields on each event, so callbacks may be set after construction. Neither listener is removed
 * here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches one screen container: tells when the soft keyboard shows or hides (the visible frame
 * shrinks by more than a quarter of the root) and when focus moves between views.
 */
public class KeyboardObserver {
    public View root;
    public boolean keyboardShowing;
    public KeyboardCallback keyboardCallback;
    public ViewFocusCallback viewFocusCallback;

    public KeyboardObserver(View root) {
        this.root = root;
        ViewTreeObserver observer = root.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Measures the window's root view, not the given view, so the container's own size
                // does not affect the result.
                View top = KeyboardObserver.this.root.getRootView();
                Rect visible = new Rect();
                top.getWindowVisibleDisplayFrame(visible);
                // For example, with a 2000 px root and a visible frame 1200 px tall, 800 > 500, so
                // the keyboard counts as showing; a 100 px status bar gap alone stays under the
                // quarter.
                boolean showing = top.getHeight() - visible.height() > top.getHeight() / 4;
                // Only a change from the last state is reported, so repeated layouts with the
                // keyboard up call back once. Because the field starts false, the first report is
                // always a show.
                if (showing != keyboardShowing) {
                    keyboardShowing = showing;
                    if (keyboardCallback != null) {
                        keyboardCallback.onKeyboardVisibilityChanged(showing);
                    }
                }
            }
        });
        observer.addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                if (viewFocusCallback != null) {
                    viewFocusCallback.onFocusChanged(oldFocus, newFocus);
                }
            }
        });
    }

    public static KeyboardObserver attach(View root) {
        return new KeyboardObserver(root);
    }

    public static KeyboardObserver observe(View root) {
        return attach(root);
    }

    /**
     * Despite its name, this replaces any earlier callback instead of adding another.
     */
    public void addKeyboardCallback(KeyboardCallback callback) {
        setKeyboardCallback(callback);
    }

    public void addViewFocusCallback(ViewFocusCallback callback) {
        setViewFocusCallback(callback);
    }

    public void setKeyboardCallback(KeyboardCallback callback) {
        this.keyboardCallback = callback;
    }

    public void setViewFocusCallback(ViewFocusCallback callback) {
        this.viewFocusCallback = callback;
    }

    public interface KeyboardCallback {
        /**
         * The default forwards to onVisibilityChanged, so an implementer may override either
         * method; if both are overridden, onVisibilityChanged runs only when the other calls it.
         */
        default void onKeyboardVisibilityChanged(boolean showing) {
            onVisibilityChanged(showing);
        }

        default void onVisibilityChanged(boolean showing) {
        }
    }

    /** Android's order: the view that lost focus, then the one that took it. */
    public interface ViewFocusCallback {
        void onFocusChanged(View oldFocus, View newFocus);
    }
}
