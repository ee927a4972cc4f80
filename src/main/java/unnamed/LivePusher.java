package unnamed;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wellatra.livestreamingsdk.player.vo.LiveActionVo;

/**
 * The live room's pusher and player (LiveToolManager) with the room's PK state: while in a PK the
 * anchor also plays the other room's stream (pkPlayUrl); linkMic and pkMode mark the mixed
 * picture, pkChecking a PK state being checked. The shared instance is also LiveToolManager's, so
 * the push listener reaches the same pusher.
 */
public class LivePusher extends LiveToolManager {
    public boolean inPk;
    public boolean pkMode;
    public boolean linkMic;
    public boolean pkChecking;
    public String pkPlayUrl;

    public static LivePusher getInstance() {
        synchronized (LiveToolManager.class) {
            if (!(instance instanceof LivePusher)) {
                instance = new LivePusher();
            }
        }
        return (LivePusher) instance;
    }

    public void init(Context context) {
        startLive(context);
    }

    public void applyLiveAction(LiveActionVo vo, int level) {
        applyQualityLevel(vo, level);
    }

    /** Plays url instead of the current stream; inPk keeps it as the PK stream. */
    public void switchPlayUrl(String url, boolean inPk) {
        if (inPk) {
            pkPlayUrl = url;
        }
        startPlayback(url, inPk);
    }

    public String getPkPlayUrl() {
        return pkPlayUrl;
    }

    public void setPkChecking(boolean pkChecking) {
        this.pkChecking = pkChecking;
    }

    public boolean isPushing() {
        return mPusher != null && mPusher.isPushing();
    }

    public void setInPk(boolean inPk) {
        this.inPk = inPk;
        if (!inPk) {
            pkPlayUrl = null;
        }
    }

    public void setPkMode(boolean pkMode) {
        this.pkMode = pkMode;
    }

    public void setLinkMic(boolean linkMic) {
        this.linkMic = linkMic;
    }

    public void setRoomStyle(int roomStyle) {
        setRenderMode(roomStyle);
    }

    public void setPlayUrl(String url) {
        setStreamUrl(url);
    }

    public void stopPlay() {
        stopPlayback();
    }

    /** Stops pushing and playing and lets the views go. */
    public void destroy() {
        stopAll();
        if (mPusherView != null) {
            mPusherView.onDestroy();
        }
        mActivity = null;
    }
}
