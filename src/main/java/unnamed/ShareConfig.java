/*
 * WeChat sharing settings, plus static wrappers that forward bitmap and mini-program shares to
 * WeChatShare unchanged. appId and shareParam are mutable static fields shared by the whole
 * process, and shareParam starts out equal to APP_ID.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 微信分享配置：appId 随海报/账号更新，APP_ID 为应用在微信登记的 id（占位）
 */
public class ShareConfig {
    public static String appId = "";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /** The WeChat app id a mini-program card is sent with. */
    public static String shareParam = APP_ID;

    public static void shareBitmapToFriend(Context context, Bitmap bitmap) {
        WeChatShare.shareImageDefault(context, bitmap);
    }

    public static void shareBitmapToTimeline(Context context, Bitmap bitmap) {
        WeChatShare.shareImageToTimeline(context, bitmap);
    }

    /**
     * All arguments go to WeChatShare.shareMiniProgram unchanged and in the same order.
     */
    public static void shareToFriend(Context context, String webpageUrl, String wxAppId, String path, String title,
                                     String description, Bitmap thumb, String userName) {
        WeChatShare.shareMiniProgram(context, webpageUrl, wxAppId, path, title, description, thumb, userName);
    }
}
