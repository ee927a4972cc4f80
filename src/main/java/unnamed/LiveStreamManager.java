/*
 * Keeps one process-wide controller for live video: a TXLivePusher that previews and publishes the
 * camera, and a TXLivePlayer that plays a stream into playerView. init must run before any other
 * method that touches pusher, player or pushConfig, since they are null until then; only stopPush,
 * stopPlay and startPlay's stop branch check for null. The manager also handles the player's
 * events, fading out the placeholder image on one code and setting videoFrameReady on others. It
 * also remembers the URL last passed to startPlay or setPlayUrl.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wellatra.livecore.R$id;
import com.wellatra.livecore.player.activity.LiveRoomActivity;
import com.wellatra.livecore.player.vo.LiveActionVo;

public class LiveStreamManager implements ITXLivePlayListener {

    /**
     * Created lazily by getInstance; the activity, views, pusher and player it holds are replaced
     * each time init runs.
     */
    public static LiveStreamManager instance;

    public LiveRoomActivity activity;

    public TXLivePlayer player;
    public TXLivePlayConfig playConfig;
    public TXLivePusher pusher;
    public TXLivePushConfig pushConfig;

    /**
     * 直播背景头像
     */
    public ImageView bgAvatarView;

    public TXCloudVideoView playerView;
    public TXCloudVideoView pusherView;

    public ImageView playHolderView;
    /**
     * Set true by onPlayEvent on either of two event codes; only setVideoFrameReady sets it back
     * to false.
     */
    public boolean videoFrameReady;
    /**
     * 是否开启自适应码率
     */
    public boolean adaptiveQuality = true;
    /**
     * 是否展示toast
     */
    public boolean toastEnabled = false;
    /**
     * 当前的播放地址
     */
    public String playUrl;

    public static LiveStreamManager getInstance() {
        if (instance == null) {
            synchronized (LiveStreamManager.class) {
                if (instance == null) {
                    instance = new LiveStreamManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the level in LiveQuality.quality, so a later init applies it again, and maps levels 0
     * to 3 onto pusher quality values; any other level is stored but leaves the pusher unchanged.
     */
    public void setQuality(LiveActionVo liveActionVo, int quality) {
        LiveQuality.quality = quality;
        switch (quality) {
            case 0:
                pusher.setVideoQuality(1, adaptiveQuality, false);
                break;
            case 1:
                pusher.setVideoQuality(2, adaptiveQuality, false);
                break;
            case 2:
                pusher.setVideoQuality(3, adaptiveQuality, false);
                break;
            case 3:
                pusher.setVideoQuality(7, adaptiveQuality, false);
                break;
        }
    }

    public void init(Context mContext) {
        // The context must be a LiveRoomActivity; otherwise the cast throws ClassCastException
        // before anything is created.
        activity = (LiveRoomActivity) mContext;
        // Views are looked up first, so the activity's layout must already be set when init is
        // called.
        bindViews(activity);

        //pusher init
        pusher = new TXLivePusher(mContext);
        pusher.setPushListener(new PushEventListener(activity));
        pushConfig = new TXLivePushConfig();
        pushConfig.setTouchFocus(false);
        pushConfig.enableNearestIP(true);
        pusher.setConfig(pushConfig);

        // Applies the stored level with the same mapping as setQuality, so a level chosen before
        // re-initialising carries over to the new pusher.
        switch (LiveQuality.quality) {
            case 0:
                pusher.setVideoQuality(1, adaptiveQuality, false);
                break;
            case 1:
                pusher.setVideoQuality(2, adaptiveQuality, false);
                break;
            case 2:
                pusher.setVideoQuality(3, adaptiveQuality, false);
                break;
            case 3:
                pusher.setVideoQuality(7, adaptiveQuality, false);
                break;
        }

        //player init
        player = new TXLivePlayer(mContext);
        playConfig = new TXLivePlayConfig();
        player.setConfig(playConfig);
        // Registers this manager for the player events handled in onPlayEvent.
        player.setPlayListener(this);
    }

    public final void bindViews(LiveRoomActivity liveRoomActivity) {
        bgAvatarView = liveRoomActivity.findViewById(R$id.ivBgAvatar);
        playerView = liveRoomActivity.findViewById(R$id.play_cloud_view);
        pusherView = liveRoomActivity.findViewById(R$id.pusher_tx_cloud_view);
        playHolderView = liveRoomActivity.findViewById(R$id.ivPlayHolder);
    }

    public void setAecEnabled(boolean aecEnabled) {
        // Changes only the pushConfig object; setConfig is not called again here.
        pushConfig.enableAEC(aecEnabled);
    }

    public void setHardwareDecode(boolean hardwareDecode) {
        player.enableHardwareDecode(hardwareDecode);
    }

    public void setPlayerView(TXCloudVideoView view) {
        player.setPlayerView(view);
    }

    public void setRenderMode(int renderMode) {
        // Only renderMode 2 maps to player mode 1; every other value, including 0 and 1, maps to
        // 0.
        int mode = 0;
        if (renderMode == 2) {
            mode = 1;
        }
        player.setRenderMode(mode);
    }

    public int startPush(String rtmpUrl) {
        int ret = pusher.startPusher(rtmpUrl);
        return ret;
    }

    public void stopPush() {
        // Stops the push while pushing, and always stops the camera preview.
        if (pusher != null && pusher.isPushing()) {
            pusher.stopPusher();
        }
        if (pusher != null) {
            pusher.stopCameraPreview(true);
        }
    }

    public void startPreview(TXCloudVideoView view) {
        pusher.startCameraPreview(view);
    }

    public void stopPreview() {
        pusher.stopCameraPreview(true);
    }

    public void switchCamera() {
        pusher.switchCamera();
    }

    public void stopPlay() {
        // Does nothing when idle; playerView is destroyed only in the playing branch.
        if (player != null && player.isPlaying()) {
            player.stopPlay(true);
            playerView.onDestroy();
        }
    }

    public void stopAll() {
        stopPush();
        stopPlay();
    }

    /**
     * When a stream is already playing, it is stopped and detached from playerView before the new
     * URL is attached to the same view.
     */
    public void startPlay(final String playURL, boolean adaptivePlay) {
        if (player != null && player.isPlaying()) {
            player.stopPlay(false);
            player.setPlayerView(null);
            playerView.stop(false);
            playerView.onDestroy();
        }
        playUrl = playURL;
        player.setPlayerView(playerView);
        // adaptivePlay picks play type 5, otherwise 0; startPlayer lets callers pass any type and
        // skips the view binding.
        player.startPlay(playURL, adaptivePlay ? 5 : 0);
    }

    public TXLivePusher getPusher() {
        return pusher;
    }

    public int startPlayer(String rtmpUrl, int playType) {
        int playResult = player.startPlay(rtmpUrl, playType);
        return playResult;
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Event codes are compared as raw integers: 2004 and 2006 only log, 2003 fades out
        // playHolderView, and 2103 or -2301 set videoFrameReady, with 2103 also showing a toast
        // when toastEnabled is true.
        if (event == 2004) {
            DebugLog.debug("LiveToolManager", "播放开始~~~~~~");
        } else if (event == 2006) {
            DebugLog.debug("LiveToolManager", "播放结束~~~~~~");
        } else if (event == 2003) {
            ViewAnimUtils.fadeOut(playHolderView);
        } else if (event == 2103 || event == -2301) {
            videoFrameReady = true;

            if (event == 2103) {
                if (toastEnabled) {
                    activity.showToast("获取画面中");
                }
            }
        }
        // Every event is logged with its bundle, whether or not a branch above handled it.
        DebugLog.debug("LiveToolManager", "拉流事件回调=>event=" + event + "bundle=" + param.toString());
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    /**
     * 获取播放链接
     */
    public String getPlayUrl() {
        return playUrl;
    }

    public boolean isVideoFrameReady() {
        return videoFrameReady;
    }

    public void setVideoFrameReady(boolean videoFrameReady) {
        this.videoFrameReady = videoFrameReady;
    }

    public boolean isToastEnabled() {
        return toastEnabled;
    }

    public void setToastEnabled(boolean toastEnabled) {
        this.toastEnabled = toastEnabled;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setMute(boolean mute) {
        pusher.setMute(mute);
    }
}
