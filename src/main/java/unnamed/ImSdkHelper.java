/*
 * Static helpers around the Tencent IM SDK: starting it with logging to external storage, logging
 * in, registering message listeners, and turning incoming messages into maps or CommentVO objects.
 * Parsing scans a message's elements for the first one of the wanted type, reads its bytes as JSON
 * and copies selected fields under fixed keys. Group system messages yield a map of cmd, ids and
 * optional content. Custom messages yield comment fields, plus parent fields for replies.
 * Malformed JSON is printed and reported as null rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMLogListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.wellatra.livestreamingsdk.player.vo.CommentVO;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ImSdkHelper {

    /**
     * Set by initSdk and kept for the life of the process; null until initSdk runs.
     */
    public static TIMSdkConfig sdkConfig;

    public static boolean initSdk(Context context, int sdkAppId, TIMLogListener listener) {
        // Log lines go to the listener and are printed, and files are written to an imLog folder
        // under external storage.
        sdkConfig = new TIMSdkConfig(sdkAppId)
                .setLogListener(listener)
                .enableLogPrint(true)
                .setLogLevel(3)
                .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/imLog/");
        return TIMManager.getInstance().init(context, sdkConfig);
    }

    public static Map parseGroupSystemMessage(TIMMessage message) {
        // Only the first GroupSystem element is parsed. The method returns null when there is none
        // or when buildGroupSystemMap rejects its payload.
        for (int j = 0; j < message.getElementCount(); ++j) {
            TIMElem elem = message.getElement(j);
            TIMElemType elemType = elem.getType();
            if (elemType == TIMElemType.GroupSystem) {
                TIMGroupSystemElem element = (TIMGroupSystemElem) elem;

                String uniqueId = String.valueOf(message.getMsgUniqueId());
                String groupId = element.getGroupId();
                // User data bytes are decoded with the platform default charset.
                String content = new String(element.getUserData());
                return buildGroupSystemMap(content, uniqueId, groupId);
            }
        }
        return null;
    }

    public static boolean isLoggedIn() {
        int loginStatus = TIMManager.getInstance().getLoginStatus();
        // Each check also reports the raw status and SDK version through AnalyticsTracker. Only
        // status 1 counts as logged in.
        AnalyticsTracker.trackElementResult("im_login_status", loginStatus,
                TIMManager.getInstance().getVersion());
        return 1 == loginStatus;
    }

    public static void login(@NonNull String userId, @NonNull String userSig,
                             @NonNull TIMCallBack callBack) {
        TIMManager.getInstance().login(userId, userSig, callBack);
    }

    public static void addMessageListener(TIMMessageListener listener) {
        TIMManager.getInstance().addMessageListener(listener);
    }

    public static CommentVO parseCommentMessage(TIMMessage message) {
        // As with group messages, only the first Custom element is read, and a payload that fails
        // to parse gives null.
        for (int j = 0; j < message.getElementCount(); ++j) {
            TIMElem elem = message.getElement(j);
            TIMElemType elemType = elem.getType();
            if (elemType == TIMElemType.Custom) {
                TIMCustomElem element = (TIMCustomElem) elem;
                Map map = parseCommentMap(new String(element.getData()));
                Log.e("NEW_MSG", "消息体打印：" + new String(element.getData()));
                if (map == null) {
                    return null;
                }
                CommentVO commentVO = new CommentVO();
                // Keys absent from the map leave fields null, so an unrecognised cmd yields a
                // CommentVO with only cmd set.
                commentVO.cmd = (String) map.get("cmd");
                commentVO.nickName = (String) map.get("nickName");
                commentVO.text = (String) map.get("text");
                commentVO.headImg = (String) map.get("headImg");
                commentVO.wid = (String) map.get("wid");
                commentVO.fansRankId = (String) map.get("fansRankId");
                // Reply fields are copied only for CustomReplyTextMsg, the one command for which
                // parseCommentMap stores them.
                if (StringUtils.isEqual(commentVO.cmd, "CustomReplyTextMsg")) {
                    commentVO.parentHeadImg = (String) map.get("parentHeadImg");
                    commentVO.parentNickName = (String) map.get("parentNickName");
                    commentVO.parentSeq = (String) map.get("parentSeq");
                    commentVO.parentText = (String) map.get("parentText");
                    commentVO.parentWid = (String) map.get("parentWid");
                }
                return commentVO;
            }
        }
        return null;
    }

    /**
     * uniqueId and groupId are put in before parsing. Any map returned therefore holds them, even
     * for an unknown cmd that adds nothing else.
     */
    public static Map buildGroupSystemMap(String content, String uniqueId, String groupId) {
        Map map = new HashMap();
        map.put("uniqueId", uniqueId);
        map.put("groupId", groupId);
        try {
            JSONObject jsonObject = new JSONObject(content);
            // The payload must hold a "content" object; when it is absent or not an object, the
            // message is rejected with null.
            JSONObject dataJsonObj = jsonObject.optJSONObject("content");
            if (dataJsonObj == null) {
                return null;
            }
            switch (dataJsonObj.optString("cmd")) {
                case "LivePlay":
                case "LiveEnd": {
                    map.put("cmd", dataJsonObj.optString("cmd"));
                    break;
                }
                // LiveNum stores the whole content object re-serialised as a string. For example,
                // {"content":{"cmd":"LiveNum"}} stores content as {"cmd":"LiveNum"}.
                case "LiveNum": {
                    map.put("cmd", dataJsonObj.optString("cmd"));
                    map.put("content", jsonObject.optString("content"));
                    break;
                }
                case "PKSend":
                case "LivePause":
                case "stopLive":
                case "LiveRoomRisk":
                case "billboard":
                case "PKResponse":
                case "PKFinish":
                case "PKPause":
                case "PKResume": {
                    map.put("cmd", dataJsonObj.optString("cmd"));
                    // data is optional for these commands; without it the map has cmd but no
                    // content.
                    if (dataJsonObj.has("data")) {
                        map.put("content", dataJsonObj.optString("data"));
                    }
                    break;
                }
                // An unknown or missing cmd, which optString reads as an empty string, leaves the
                // map without a cmd key.
                default:
                    break;
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Map parseCommentMap(String content) {
        Map map = new HashMap();
        try {
            JSONObject dataJsonObj = new JSONObject(content);
            String cmd = dataJsonObj.optString("cmd");
            int constType;
            // The command is first mapped to a code from 0 to 4, or -1 when unknown. All five
            // known codes share one branch, so the code only separates known commands from unknown
            // ones.
            switch (cmd) {
                case "CustomEnter":
                    constType = 0;
                    break;
                case "CustomBuy":
                    constType = 1;
                    break;
                case "CustomTextMsg":
                    constType = 2;
                    break;
                case "CustomShare":
                    constType = 3;
                    break;
                case "CustomReplyTextMsg":
                    constType = 4;
                    break;
                default:
                    constType = -1;
                    break;
            }
            map.put("cmd", cmd);
            switch (constType) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4: {
                    // getJSONObject throws when data is missing, so a known command without a data
                    // object makes the call return null. Fields inside data use optString and
                    // default to empty strings. For example,
                    // {"cmd":"CustomTextMsg","data":{"nickName":"a","text":"hi"}} gives cmd,
                    // nickName "a" and text "hi", with headImg, wid and fansRankId empty.
                    JSONObject dataObj = dataJsonObj.getJSONObject("data");
                    map.put("nickName", dataObj.optString("nickName"));
                    map.put("text", dataObj.optString("text"));
                    map.put("headImg", dataObj.optString("headImg"));
                    map.put("wid", dataObj.optString("wid"));
                    map.put("fansRankId", dataObj.optString("fansRankId"));
                    if (StringUtils.isEqual("CustomReplyTextMsg", cmd)) {
                        map.put("parentNickName", dataObj.optString("parentNickName"));
                        map.put("parentText", dataObj.optString("parentText"));
                        map.put("parentHeadImg", dataObj.optString("parentHeadImg"));
                        map.put("parentWid", dataObj.optString("parentWid"));
                        map.put("parentSeq", dataObj.optString("parentSeq"));
                    }
                    break;
                }
            }
            // An unknown command still returns a map, holding only cmd.
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

}
