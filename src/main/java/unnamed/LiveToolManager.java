/*
 * Holds one shared pusher and one player for the live room, wires them to views found in the
 * activity, and maps a stored quality level onto the pusher's video quality. startLive must run
 * before any method that touches mPusher, mPlayer or mPushConfig, because it binds the views and
 * creates both engines. It also makes this object the player's listener, so onPlayEvent updates
 * mPlayReady and the placeholder image. Play and push are started through thin delegating methods
 * and stopped together by stopAll.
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
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.player.activity.LiveRoomActivity;
import com.wellatra.livestreamingsdk.player.vo.LiveActionVo;

/**
 * 推流与拉流管理,播放质量模式统一
 */

public class LiveToolManager implements ITXLivePlayListener {

    /**
     * Shared instance, created lazily by getInstance with a check, a class lock and a second
     * check, so concurrent first calls build only one object.
     */
    public static LiveToolManager instance;
    public LiveRoomActivity mActivity;

    public TXCloudVideoView mPlayerView;

    public TXLivePlayer mPlayer;


    public TXCloudVideoView mPusherView;
    public TXLivePusher mPusher;

    public TXLivePushConfig mPushConfig;
    /**
     * When true, a 2103 player event shows a toast to the user; it is set from outside through
     * setWaitingForFrame.
     */
    public boolean mWaitingForFrame = false;
    public boolean mAutoAdjustBitrate = true; //根据网络自动调整码率

    public TXLivePlayConfig mPlayConfig;

    /**
     * Becomes true on player event 2103 or -2301 and is reset only through setPlayReady.
     */
    public boolean mPlayReady;

    public ImageView mBgAvatarView;
    public ImageView mPlayHolderView;

    public String mPlayUrl;

    public static LiveToolManager getInstance() {
        if (instance == null) {
            synchronized (LiveToolManager.class) {
                if (instance == null) {
                    instance = new LiveToolManager();
                }
            }
        }
        return instance;
    }


    /**
     * Stores level in LiveActionState.level so a later startLive reapplies it, then maps 0, 1, 2,
     * 3 to pusher quality 1, 2, 3, 7. Any other level is stored but leaves the pusher unchanged.
     * Example: level 3 calls setVideoQuality(7, mAutoAdjustBitrate, false). Needs the mPusher
     * created in startLive.
     */
    public void applyQualityLevel(LiveActionVo vo, int level) {
        LiveActionState.level = level;
        switch (level) {
            case 0: //低
                mPusher.setVideoQuality(1, mAutoAdjustBitrate, false);
                break;
            case 1://中
                mPusher.setVideoQuality(2, mAutoAdjustBitrate, false);
                break;
            case 2://高
                mPusher.setVideoQuality(3, mAutoAdjustBitrate, false);
                break;
            case 3://超清
                mPusher.setVideoQuality(7, mAutoAdjustBitrate, false);
                break;
        }
    }

    //开始播放
    public void startPlayback(String playUrl, boolean isAllowMix) {
        // A player that is already playing is stopped and detached, and its view is stopped and
        // destroyed, before the new URL starts; a player that is not playing is reused as is.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stopPlay(false);
            mPlayer.setPlayerView(null);
            mPlayerView.stop(false);
            mPlayerView.onDestroy();
        }
        mPlayUrl = playUrl;
        mPlayer.setPlayerView(mPlayerView);
        // Play type is 5 when isAllowMix is true and 0 otherwise.
        mPlayer.startPlay(playUrl, isAllowMix ? 5 : 0);
    }

    //开启回声消除

    public void enableAec(boolean isEnable) {
        // Changes mPushConfig, the object that startLive handed to the pusher.
        mPushConfig.enableAEC(isEnable);
    }


    public void enableHardwareDecode(boolean enable) {
        mPlayer.enableHardwareDecode(enable);
    }

    //停止播放
    public void stopPlayback() {
        // Does nothing unless the player is playing; it calls stopPlay(true), unlike the
        // stopPlay(false) used when startPlayback restarts.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stopPlay(true);
            mPlayerView.onDestroy();
        }
    }


    public void stopPush() {
        // Stops the push while pushing, and always stops the camera preview.
        if (mPusher != null && mPusher.isPushing()) {
            mPusher.stopPusher();
        }
        if (mPusher != null) {
            mPusher.stopCameraPreview(true);
        }
    }

    /**
     * Stops pushing and the camera preview first, then playback. Each step checks its own state,
     * so this can run when neither is active.
     */
    public void stopAll() {
        stopPush();
        stopPlayback();
    }

    public TXLivePusher getPusher() {
        return mPusher;
    }

    public String getPlayUrl() {
        return mPlayUrl;
    }

    public void startLive(Context context) {
        // The cast requires context to be a LiveRoomActivity; the activity is kept so onPlayEvent
        // can show toasts.
        mActivity = (LiveRoomActivity) context;
        // Views are bound before the engines are created, so startPlayback and onPlayEvent find
        // them.
        initUi(mActivity);
        mPusher = new TXLivePusher(context);
        mPusher.setPushListener(new LivePushListener(mActivity));
        mPushConfig = new TXLivePushConfig();
        mPushConfig.setTouchFocus(false); //开启自动对焦
        mPushConfig.enableNearestIP(true);
        // The config is set before the quality switch below, which reads LiveActionState.level, so
        // a level picked through applyQualityLevel survives a restart.
        mPusher.setConfig(mPushConfig);
        switch (LiveActionState.level) {
            case 0: //低
                mPusher.setVideoQuality(1, mAutoAdjustBitrate, false);
                break;
            case 1://中
                mPusher.setVideoQuality(2, mAutoAdjustBitrate, false);
                break;
            case 2://高
                mPusher.setVideoQuality(3, mAutoAdjustBitrate, false);
                break;
            case 3://超清
                mPusher.setVideoQuality(7, mAutoAdjustBitrate, false);
                break;
        }


        mPlayer = new TXLivePlayer(context);
        mPlayConfig = new TXLivePlayConfig();
        mPlayer.setConfig(mPlayConfig);
        // Registering this object routes player events to onPlayEvent.
        mPlayer.setPlayListener(this);
    }

    public final void initUi(LiveRoomActivity activity) {
        mBgAvatarView = (ImageView) activity.findViewById(R.id.ivBgAvatar);
        mPlayerView = (TXCloudVideoView) activity.findViewById(R.id.play_cloud_view);
        mPusherView = (TXCloudVideoView) activity.findViewById(R.id.pusher_tx_cloud_view);
        mPlayHolderView = (ImageView) activity.findViewById(R.id.ivPlayHolder);
    }

    public boolean isWaitingForFrame() {
        return mWaitingForFrame;
    }

    public boolean isPlayReady() {
        return mPlayReady;
    }

    public void setMute(boolean mute) {
        mPusher.setMute(mute);
    }


    //--------START 播放器

    @Override
    public void onPlayEvent(int event, Bundle param) {
        if (event == 2004) {
            //播放开始
            Logger3.log("LiveToolManager", "播放开始~~~~~~");
        } else if (event == 2006) {
            //播放结束
            Logger3.log("LiveToolManager", "播放结束~~~~~~");
        } else if (event == 2003) {
            // Event 2003 fades out the placeholder image that covers the player view.
            ViewAnimUtils.fadeOut(mPlayHolderView);
        } else if (event == 2103 || event == -2301) {
            // Either event marks the player ready; only 2103 also shows the waiting toast, and
            // only while mWaitingForFrame is true.
            mPlayReady = true;
            if (event == 2103 && mWaitingForFrame) {
                //等待画面时提示用户
                mActivity.showToast("获取画面中");
            }
        }
        Logger3.log("LiveToolManager", "拉流事件回调=>event=" + event + "bundle=" + param.toString());

    }

    @Override
    public void onNetStatus(Bundle param) {

    }

    //-------END播放器


    public void setWaitingForFrame(boolean waitingForFrame) {
        this.mWaitingForFrame = waitingForFrame;
    }

    public void setPlayReady(boolean playReady) {
        this.mPlayReady = playReady;
    }


    public void setStreamUrl(String playUrl) {
        this.mPlayUrl = playUrl;
    }

    public void setPlayerView(TXCloudVideoView mTXCloudVideoView) {
        this.mPlayer.setPlayerView(mTXCloudVideoView);
    }

    public int startPlay(String streamUrl, int type) {
        return this.mPlayer.startPlay(streamUrl, type);
    }

    public void setRenderMode(int mode) {
        // Render mode 2 becomes 1 on the player; every other value becomes 0.
        this.mPlayer.setRenderMode(mode == 2 ? 1 : 0);
    }


    public int startPush(String pushUrl) {
        // Returns the pusher's startPusher result unchanged.
        return this.mPusher.startPusher(pushUrl);
    }

    public void switchCamera() {
        this.mPusher.switchCamera();
    }


    public void startPreview(TXCloudVideoView mTXCloudVideoView) {
        this.mPusher.startCameraPreview(mTXCloudVideoView);
    }

    public void stopPreview() {
        this.mPusher.stopCameraPreview(true);
    }


}
