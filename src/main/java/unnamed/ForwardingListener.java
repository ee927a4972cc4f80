package unnamed;

import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/**
 * A {@link View.OnTouchListener} which allows a given {@link View} to forward touch events to a
 * {@link ShowableListPopup}.
 * <p>
 * This class currently forwards events to the {@link ShowableListPopup} returned by
 * {@link #getPopup()}.
 * </p>
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class ForwardingListener implements View.OnTouchListener,
        View.OnAttachStateChangeListener {
    /**
     * Slop in pixels, scaled for the display; a move must pass this far outside the view before
     * forwarding can start.
     */
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    public final View view;

    @Nullable
    public Runnable disallowInterceptRunnable;
    @Nullable
    public Runnable longPressRunnable;

    /**
     * Temporary arrays for output variables. Used in coordinate conversion to
     * avoid repeated object allocations during move events.
     */
    public final int[] tmpLocation = new int[2];

    /** The id of the first pointer down in the current event stream. */
    public int activePointerId;

    /** Whether this listener is currently forwarding touch events. */
    public boolean forwarding;

    /**
     * Registers for attach-state changes so that pending runnables can be removed when the view
     * leaves its window.
     */
    public ForwardingListener(@NonNull View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);

        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // Midpoint of the tap and long-press timeouts, so it always falls between them. For
        // example, 100 and 500 give 300.
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /**
     * Returns the popup to which this listener is forwarding events.
     * <p>
     * Override this to return the correct popup. If the popup is displayed,
     * all unhandled events will be forwarded to the user content's view.
     * </p>
     *
     * @return the popup to which this listener is forwarding events
     */
    public abstract ShowableListPopup getPopup();

    /**
     * Called when forwarding would like to start.
     *
     * @return true to start forwarding, false otherwise
     */
    public abstract boolean onForwardingStart();

    /**
     * Once forwarding, every event goes to the popup until forwardTouchEvent returns false. The
     * event that ends forwarding is still reported as consumed, through wasForwarding.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final boolean wasForwarding = forwarding;
        final boolean forwarding;
        if (wasForwarding) {
            // dismissPopup always returns true, so a failed forward always ends forwarding.
            // Short-circuiting means the popup is dismissed only in that case.
            forwarding = forwardTouchEvent(event) || !dismissPopup();
        } else {
            // onForwardingStart is asked only after handleTouchEvent reports a drag out of the
            // view's bounds.
            forwarding = handleTouchEvent(event) && onForwardingStart();

            if (forwarding) {
                // Make sure we cancel any ongoing source event stream.
                final long now = SystemClock.uptimeMillis();
                final MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL,
                        0, 0, 0);
                // Sent to the view itself so its own press handling stops. The event came from the
                // pool, so it is recycled straight after.
                view.onTouchEvent(e);
                e.recycle();
            }
        }

        this.forwarding = forwarding;
        return forwarding || wasForwarding;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull View v) {
        // Does nothing.
    }

    /**
     * Stops forwarding and forgets the pointer, so a later stream does not resume a stale one.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull View v) {
        forwarding = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (disallowInterceptRunnable != null) {
            view.removeCallbacks(disallowInterceptRunnable);
        }
    }

    /**
     * Removing a runnable that is not posted has no effect, so this is safe to call at any point
     * in the stream.
     */
    public final void cancelPendingActions() {
        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
        if (disallowInterceptRunnable != null) {
            view.removeCallbacks(disallowInterceptRunnable);
        }
    }

    /**
     * Called when forwarding should stop. Dismisses the popup if it is showing.
     *
     * @return always true
     */
    public boolean dismissPopup() {
        final ShowableListPopup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    /**
     * Attempts to forward the given touch event to the list view of the showing popup.
     *
     * @param srcEvent Event to forward.
     * @return {@code true} if the event was forwarded and forwarding should continue,
     * or {@code false} if the event should be handled locally or dismiss the popup
     */
    public final boolean forwardTouchEvent(@NonNull MotionEvent srcEvent) {
        final View src = view;
        final ShowableListPopup popup = getPopup();
        if (popup == null || !popup.isShowing()) {
            return false;
        }

        // The popup's list view must be a ForwardingView; any other type throws ClassCastException
        // here.
        final ForwardingView forwardingView = (ForwardingView) popup.getListView();
        if (forwardingView == null || !forwardingView.isShown()) {
            return false;
        }

        // Copy the event without history and convert it to destination-local coordinates.
        final MotionEvent dstEvent = MotionEvent.obtainNoHistory(srcEvent);
        // The event goes through screen coordinates because the source view and the list need not
        // share a parent.
        offsetToScreen(src, dstEvent);
        offsetToView(forwardingView, dstEvent);
        // The source pointer id is passed along so the list follows the same finger.
        final boolean handled = forwardingView.onForwardedEvent(dstEvent, activePointerId);
        final int action = srcEvent.getActionMasked();
        // UP or CANCEL ends forwarding even when the list handled the event.
        final boolean keepForwarding = handled
                && (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);

        // dstEvent goes back to the pool and must not be used after this.
        dstEvent.recycle();
        return keepForwarding;
    }

    /**
     * Determines whether the given motion event is within the view and can be
     * allowed to begin forwarded event dispatch.
     *
     * @param srcEvent motion event in source view coordinates
     * @return true if forwarding can begin
     */
    public final boolean handleTouchEvent(@NonNull MotionEvent srcEvent) {
        // Returns true only for a move of the first pointer beyond the bounds plus slop. DOWN only
        // schedules the two delayed actions.
        final View src = view;
        if (!src.isEnabled()) {
            return false;
        }

        final int actionMasked = srcEvent.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = srcEvent.getPointerId(0);
                if (disallowInterceptRunnable == null) {
                    disallowInterceptRunnable = new DisallowInterceptRunnable();
                }
                // After the tap timeout, the parent is asked not to intercept, so a scrolling
                // container cannot take a later drag.
                src.postDelayed(disallowInterceptRunnable, tapTimeout);

                if (longPressRunnable == null) {
                    longPressRunnable = new LongPressRunnable();
                }
                src.postDelayed(longPressRunnable, longPressTimeout);

                break;

            case MotionEvent.ACTION_MOVE:
                final int activePointerIndex = srcEvent.findPointerIndex(
                        activePointerId);
                // A negative index means the tracked pointer is absent from this event, and the
                // move is ignored.
                if (activePointerIndex >= 0) {
                    final float x = srcEvent.getX(activePointerIndex);
                    final float y = srcEvent.getY(activePointerIndex);

                    if (!isPointInsideView(src, x, y, touchSlop)) {
                        cancelPendingActions();

                        // Don't let the parent intercept our events.
                        src.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }

                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                cancelPendingActions();
                break;
        }

        return false;
    }

    /**
     * Called to allow handling long press on the attached view.
     */
    public void onLongPress() {
        cancelPendingActions();

        final View src = view;
        if (!src.isEnabled() || src.isLongClickable()) {
            // Ignore long-press if the attached view is disabled or has its own
            // handler. We don't want to interfere with normal interaction.
            return;
        }

        if (!onForwardingStart()) {
            return;
        }

        // Don't let the parent intercept our events.
        src.getParent().requestDisallowInterceptTouchEvent(true);

        // Make sure we cancel any ongoing source event stream.
        final long now = SystemClock.uptimeMillis();
        final MotionEvent event = MotionEvent.obtain(now, now,
                MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        src.onTouchEvent(event);
        event.recycle();

        // Set directly, so the next touch event goes straight to forwardTouchEvent.
        forwarding = true;
    }

    /**
     * Translates the {@code event}'s offset relative to the source view to an
     * offset relative to the screen.
     *
     * @param src   source view which emitted the {@code event}
     * @param event event to offset to screen-local coordinates
     * @return true if the event was successfully offset
     */
    public final boolean offsetToScreen(@NonNull View src, @NonNull MotionEvent event) {
        // tmpLocation is shared by both offset methods; each reads it right after filling it.
        final int[] location = tmpLocation;
        src.getLocationOnScreen(location);
        event.offsetLocation(location[0], location[1]);
        return true;
    }

    /**
     * Translates the {@code event}'s offset relative to the screen to an
     * offset relative to the destination view.
     *
     * @param dst   destination view to which the event should be offset
     * @param event event to offset to destination-local
     *                  coordinates
     * @return true if the event was successfully offset
     */
    public final boolean offsetToView(@NonNull View dst, @NonNull MotionEvent event) {
        final int[] location = tmpLocation;
        dst.getLocationOnScreen(location);
        event.offsetLocation(-location[0], -location[1]);
        return true;
    }

    /**
     * Determines whether the given {@code (x,y)} coordinates are inside the
     * view bounds along with the specified slop distance.
     *
     * @param src The view whose bounds should be used for hit detection.
     * @param x The x-coordinate of the touch event in source view
     *            coordinates.
     * @param y The y-coordinate of the touch event in source view
     *            coordinates.
     * @param slop Slop distance in pixels outside the source view bounds to
     *            allow hits.
     * @return {@code true} if the {@code (x,y)} coordinates are inside the
     *         view's bounds (plus the specified slop distance)
     */
    public static boolean isPointInsideView(@NonNull View src, float x, float y, float slop) {
        // Bounds are local: 0 to width or height, widened by slop, with the right and bottom edges
        // exclusive. A width of 100 and a slop of 8 accept x in [-8, 108).
        final float minX = -slop, minY = -slop;
        final float maxX = src.getRight() - src.getLeft() + slop;
        final float maxY = src.getBottom() - src.getTop() + slop;
        return x >= minX && y >= minY && x < maxX && y < maxY;
    }


    public class LongPressRunnable implements Runnable {
        @Override
        public void run() {
            onLongPress();
        }
    }

    public class DisallowInterceptRunnable implements Runnable {
        @Override
        public void run() {
            // The parent is null if the view was detached before this ran.
            final ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

}
