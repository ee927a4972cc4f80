package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard of an activity's window shows (with its height in pixels) or hides
 * (with the display's rotation): the window's visible frame shrinking or growing by more than 200
 * pixels. It stays attached while the window's view tree lives.
 */
public class SoftKeyBoardListener {
    private final View rootView;
    private int visibleHeight;

    public interface KeyBoardCallback {
        void onKeyBoardShown(int keyBoardHeight);

        void onKeyBoardHidden(int screenRotation);
    }

    private SoftKeyBoardListener(final Activity activity, final KeyBoardCallback callback) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                rootView.getWindowVisibleDisplayFrame(frame);
                int height = frame.height();
                if (visibleHeight == 0) {
                    visibleHeight = height;
                } else if (visibleHeight - height > 200) {
                    callback.onKeyBoardShown(visibleHeight - height);
                    visibleHeight = height;
                } else if (height - visibleHeight > 200) {
                    callback.onKeyBoardHidden(activity.getWindowManager().getDefaultDisplay().getRotation());
                    visibleHeight = height;
                }
            }
        });
    }

    public static SoftKeyBoardListener attach(Activity activity, KeyBoardCallback callback) {
        return new SoftKeyBoardListener(activity, callback);
    }

    public boolean isAttached() {
        return rootView.getViewTreeObserver().isAlive();
    }
}
