package unnamed;

/**
 * 微信分享配置：appId 随海报/账号更新，APP_ID 为应用在微信登记的 id（占位）
 */
public class ShareConfig {
    public static String appId = "";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}
