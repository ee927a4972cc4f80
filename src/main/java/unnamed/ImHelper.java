/*
 * Wraps the V2TIMManager singleton for a live room. initIm keeps the SDK listener and config in
 * static fields and registers the listener before initSDK. login2 and the add and remove methods
 * forward straight to the manager. The parse methods turn JSON message bodies into flat string
 * maps, and toCommentVO builds a CommentVO from parseCustomMessage's map. removeSdkListener
 * removes whichever listener the last initIm call stored, so it relies on initIm having run.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMLogListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.wellatra.livecore.player.vo.CommentVO;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description im助手
 */
public class ImHelper {
    /**
     * Written by initIm and read by removeSdkListener; each initIm call replaces it, so only the
     * latest listener can be removed through this class.
     */
    public static V2TIMSDKListener sdkListener;//sdk状态监听
    public static V2TIMSDKConfig sdkConfig;//sdk配置项

    /**
     * 初始化im
     *
     * @param context
     * @param sdkAppId
     * @param logListener
     */
    public static boolean initIm(Context context, int sdkAppId, V2TIMLogListener logListener, V2TIMSDKListener sdkListener2) {
        sdkListener = sdkListener2;
        // A fresh config is built on every call, logging at info level to the given listener.
        sdkConfig = new V2TIMSDKConfig();
        sdkConfig.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_INFO);
        sdkConfig.setLogListener(logListener);
        // 初始化登录状态监听器
        V2TIMManager.getInstance().addIMSDKListener(sdkListener);
        // The listener was already added above, so it stays registered even when initSDK returns
        // false.
        return V2TIMManager.getInstance().initSDK(context, sdkAppId, sdkConfig);
    }

    /**
     * 获取IM登录状态
     *
     * @return 是否登录
     */
    public static boolean isLoggedIn() {
        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        // Every status check also reports the raw status and SDK version to LiveAnalytics, so
        // calling this is not free of side effects.
        LiveAnalytics.trackResult("im_login_status", loginStatus, V2TIMManager.getInstance().getVersion());
        return V2TIMManager.V2TIM_STATUS_LOGINED == loginStatus;
    }

    /**
     * 登录
     *
     * @param userId
     * @param userSig
     */
    public static void login2(@NonNull String userId, @NonNull String userSig, @NonNull V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    /**
     * 设置监听
     *
     * @param simpleMsgListener
     * @param groupListener
     */
    public static void addListeners(V2TIMSimpleMsgListener simpleMsgListener, V2TIMGroupListener groupListener) {
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener);
        V2TIMManager.getInstance().addGroupListener(groupListener);
    }

    /**
     * 移除sdk监听
     */
    public static void removeSdkListener() {
        V2TIMManager.getInstance().removeIMSDKListener(sdkListener);
    }

    /**
     * 移除监听
     *
     * @param simpleMsgListener
     * @param groupListener
     */
    public static void removeListeners(V2TIMSimpleMsgListener simpleMsgListener, V2TIMGroupListener groupListener) {
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
        V2TIMManager.getInstance().removeGroupListener(groupListener);
    }

    /**
     * 解析自定义消息
     *
     * @param customMessage
     * @return
     */
    public static Map<String, String> parseCustomMessage(String customMessage) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(customMessage);
            String cmd = object.optString("cmd");
            // cmd is always put once the JSON parses, as an empty string when absent; an unlisted
            // cmd yields a map holding only cmd.
            map.put("cmd", cmd);
            switch (cmd) {
                case "CustomTextMsg"://文本消息
                case "CustomEnter"://进入消息
                case "CustomShare"://点击分享消息
                case "CustomBuy"://购买消息
                case "CustomReplyTextMsg"://回复消息
                case "CustomEnterByShare"://分享进入
                case "CustomSharePrize"://分享中奖
                    JSONObject data = object.optJSONObject("data");
                    // A missing or non-object data field likewise leaves only cmd in the map.
                    if (data == null) {
                        break;
                    }
                    // optString puts an empty string for any key absent from data, so all five
                    // keys exist for the listed commands.
                    map.put("nickName", data.optString("nickName"));
                    map.put("text", data.optString("text"));
                    map.put("headImg", data.optString("headImg"));
                    map.put("wid", data.optString("wid"));
                    map.put("fansRankId", data.optString("fansRankId"));
                    if (StringUtils2.isEqual("CustomReplyTextMsg", cmd)) {
                        map.put("parentNickName", data.optString("parentNickName"));
                        map.put("parentText", data.optString("parentText"));
                        map.put("parentHeadImg", data.optString("parentHeadImg"));
                        map.put("parentWid", data.optString("parentWid"));
                        map.put("parentSeq", data.optString("parentSeq"));
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Only a body that fails to parse as JSON gives null; callers use null to mean
            // unreadable rather than unknown.
            return null;
        }
        return map;
    }

    /**
     * 解析普通群聊消息
     *
     * @param message
     * @param msgID
     * @param groupID
     * @return
     */
    public static Map<String, String> parseGroupMessage(String message, String msgID, String groupID) {
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        // These two are put before parsing, so an unrecognized cmd returns a map with uniqueId and
        // groupId but no cmd key.
        map.put("uniqueId", msgID);
        map.put("groupId", groupID);
        try {
            JSONObject object = new JSONObject(message);//消息体
            JSONObject jsonContent = object.optJSONObject("content");
            if (jsonContent == null) {
                // A body without a content object gives null, the same as an empty message or bad
                // JSON.
                return null;
            }
            switch (jsonContent.optString("cmd")) {
                case "LivePlay":
                case "LiveEnd":
                    map.put("cmd", jsonContent.optString("cmd"));
                    break;
                case "LiveNum":
                    map.put("cmd", jsonContent.optString("cmd"));
                    // This reads content from the outer object, and optString turns that object
                    // into its JSON text. LiveNum callers therefore get the whole content object
                    // as a string, cmd included.
                    map.put("content", object.optString("content"));
                    break;
                case "LivePause":
                case "PKSend":
                case "PKResponse":
                case "PKFinish":
                case "PKPause":
                case "PKResume":
                case "billboard"://打赏榜
                case "LiveRoomRisk"://风控提示
                case "stopLive"://强制结束直播
                case "LoginOut"://账号登录异常
                case "flux":
                case "goodsCount"://商品数量
                case "ChangeCurrent":
                    map.put("cmd", jsonContent.optString("cmd"));
                    if (jsonContent.has("data")) {
                        // data is stored as text, so an object or array arrives as its JSON string
                        // and must be parsed again by the caller.
                        map.put("content", jsonContent.optString("data"));
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return map;
    }

    /**
     * 消息转换为评论显示
     *
     * @param msgBody
     * @return
     */
    public static CommentVO toCommentVO(String msgBody) {
        Map<String, String> map = ImHelper.parseCustomMessage(msgBody);
        // The raw body is logged before the null check, so unreadable messages are logged too.
        Log.e("NEW_MSG", "消息体打印：" + msgBody);
        if (map == null) {
            return null;
        }
        CommentVO commentVO = new CommentVO();
        // For a recognized cmd the fields hold strings, possibly empty. For an unlisted cmd only
        // cmd is set and map.get leaves the others null.
        commentVO.cmd = map.get("cmd");
        commentVO.nickName = map.get("nickName");
        commentVO.text = map.get("text");
        commentVO.headImg = map.get("headImg");
        commentVO.wid = map.get("wid");
        commentVO.fansRankId = map.get("fansRankId");
        //回复
        if (StringUtils2.isEqual(commentVO.cmd, "CustomReplyTextMsg")) {
            commentVO.parentHeadImg = map.get("parentHeadImg");
            commentVO.parentNickName = map.get("parentNickName");
            commentVO.parentSeq = map.get("parentSeq");
            commentVO.parentText = map.get("parentText");
            commentVO.parentWid = map.get("parentWid");

        }
        return commentVO;
    }
}
