package unnamed;

import android.content.Context;

/**
 * Clears what one live session left behind in the process: the beauty and koubei choices, the
 * billboard and quality choices, and the pusher of the last room.
 */
public class SessionCleaner {

    /** Before a new session is created. */
    public static void clean(Context context) {
        BeautySettings.settings.clear();
        BillboardState.positionIndex = 0;
        BillboardState.actionIndex = 0;
    }

    /** When the room is left. */
    public static void clear(Context context) {
        clean(context);
        BillboardState.selectedType = 0;
        BillboardState.selectedPosition = 0;
        LivePusher.getInstance().setInPk(false);
    }
}
