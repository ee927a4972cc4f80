package unnamed;

import android.Manifest;

import com.wellatra.livestreamingsdk.player.activity.LiveRoomActivity;

/**
 * The anchor side of a live room: asks for the camera and microphone the pusher needs, and marks
 * whether this account is the room's anchor.
 */
public class PusherHelper {
    public final LiveRoomActivity activity;
    public boolean permitted;

    public PusherHelper(LiveRoomActivity activity) {
        this.activity = activity;
    }

    public void init() {
        PermissionHelper.requestPermission(activity, new PermissionTipHelper() {
            @Override
            public void requestSuccess(PermissionInfo info) {
                permitted = true;
            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    public void setupAnchor(boolean isAnchor, LiveRoomActivity room) {
        room.isAnchorRole = isAnchor;
    }
}
