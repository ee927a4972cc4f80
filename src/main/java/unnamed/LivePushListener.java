/*
 * Reacts to the live-push SDK's events for a live room: each event is logged, negative codes show
 * their message, and selected codes show a toast or network dialog, set an analytics key, bind
 * beauty or apply mute. Afterwards most events may refresh the session. Network statistics go
 * straight to the activity's top display.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.rtmp.ITXLivePushListener;
import com.wellatra.livestreamingsdk.player.activity.LiveRoomActivity;

public class LivePushListener implements ITXLivePushListener {
    public static final String TAG = "qv1";

    /**
     * True until beauty has been bound, so bindBeautyProxy runs at most once per listener.
     */
    public boolean beautyPending = true;
    public LiveRoomActivity activity;
    public LiveToolManager liveManager;

    public LivePushListener(LiveRoomActivity activity) {
        this.activity = activity;
        liveManager = LiveToolManager.getInstance();
    }

    @Override
    public void onPushEvent(int event, Bundle param) {
        String msg = param.getString("EVT_MSG");
        String key = "";
        String logMsg = "推流事件回调=>event=" + event + ", 信息描述=>" + msg;
        Logger3.info(TAG, logMsg);
        // Negative codes always toast the SDK message, so -1301 and -1302, which add their own
        // toast below, show two.
        if (event < 0) {
            activity.showToast(param.getString("EVT_MSG"));
        }
        switch (event) {
            case 1101:
                activity.showToast("当前网络差，为保证直播正常请切换网络");
                Logger3.info(TAG, "网络状况不佳：上行带宽太小，上传数据受阻" + msg);
                break;
            case 1102:
                key = "1102:PUSH_WARNING_RECONNECT";
                activity.showToast("尝试重连……");
                break;
            case -1307:
                key = "-1307:PUSH_ERR_NET_DISCONNECT";
                // Network loss opens a dialog, and this code is also left out of the session
                // refresh below.
                activity.showNetErrorDialog();
                Logger3.info(TAG, event + "退出直播页面。推流无网，直接关闭页面");
                break;
            case 1005:
                Logger3.debug(TAG, "change resolution to " + param.getInt("EVT_PARAM2") + ", bitrate to" + param.getInt("EVT_PARAM1"));
                break;
            case 1006:
                Logger3.debug(TAG, "change bitrate to" + param.getInt("EVT_PARAM1"));
                break;
            case -1301:
                key = "-1301:PUSH_ERR_OPEN_CAMERA_FAIL";
                activity.showToast("打开摄像头失败");
                break;
            case -1302:
                key = "-1302:PUSH_ERR_OPEN_MIC_FAIL";
                activity.showToast("打开麦克风失败");
                break;
            case -1303:
                key = "-1303:PUSH_ERR_VIDEO_ENCODE_FAIL";
                break;
            case -1304:
                key = "-1304:PUSH_ERR_AUDIO_ENCODE_FAIL";
                break;
            case -1305:
            case -1306:
                key = "-1306:PUSH_ERR_UNSUPPORTED_SAMPLERATE";
                break;
            case 1103:
                activity.showToast(param.getString("EVT_MSG"));
                break;
            case -1308:
                key = "-1308:PUSH_ERR_SCREEN_CAPTURE_START_FAILED";
                break;
            case -1309:
                key = "-1309:PUSH_ERR_SCREEN_CAPTURE_UNSURPORT";
                break;
            case 1003:
                Log.e(TAG, "推流器已成功打开摄像头!开始设置美颜");
                // Only the first camera-opened event binds beauty; later ones just log.
                if (beautyPending) {
                    beautyPending = false;
                    activity.bindBeautyProxy();
                }
                break;
            case 1001:
                // Reapplies the activity's mute choice to the tool manager.
                liveManager.setMute(activity.voiceMuted);
                break;
            default:
                break;
        }
        // Only cases that set a key report an exception, and the reconnect warning sets one too.
        if (!TextUtils.isEmpty(key)) {
            Logger3.info("live_error", "错误日志=>" + key);
            LiveAnalytics.trackException(key);
        }
        // For every event except -1307 and 2103, the session is refreshed while pushing, but only
        // once the player is ready.
        if (event != -1307 && event != 2103 && activity.isPushing()) {
            if (liveManager.isPlayReady()) {
                activity.refreshSession();
            }
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
        activity.updateTopData(status);
    }
}
