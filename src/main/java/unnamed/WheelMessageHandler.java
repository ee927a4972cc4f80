/*
 * Runs WheelView work on the handler's thread: each message code maps to one call on the wheel,
 * and any unknown code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellatra.saas.picker.view.WheelView;

public final class WheelMessageHandler extends Handler {

    /**
     * Senders pass these codes as Message.what, so the three values must stay distinct.
     */
    static final int WHAT_INVALIDATE_LOOP_VIEW = 1000;

    static final int WHAT_SMOOTH_SCROLL = 2000;

    static final int WHAT_ITEM_SELECTED = 3000;

    public final WheelView wheelView;

    public WheelMessageHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case WHAT_INVALIDATE_LOOP_VIEW:
                wheelView.invalidate();
                break;

            case WHAT_SMOOTH_SCROLL:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;

            case WHAT_ITEM_SELECTED:
                wheelView.onItemSelected();
                break;

            default:
                break;
        }
    }

}
