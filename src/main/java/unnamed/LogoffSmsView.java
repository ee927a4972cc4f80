/*
 * The apply page implements these; the sent-code response carries the msgId that the confirm step
 * needs.
 */
package unnamed;

import com.wellatra.livemanagernew.response.LogoffSendVerifyCodeResp;

/**
 * 注销前的短信验证：验证码已发出、验证结果
 */
public interface LogoffSmsView extends BaseView {
    void onVerifyCodeSent(LogoffSendVerifyCodeResp resp);

    void onVerifyCodeConfirmed(Boolean confirmed);
}
