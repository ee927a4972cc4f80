/*
 * These are view callbacks for a logoff flow: one receives the verify-code response, and the other
 * receives a yes/no eligibility result.
 */
package unnamed;

import com.wellatra.livemanager.response.LogoffSendVerifyCodeResp;

public interface LogoffView extends BaseView {
    void onVerifyCodeSent(LogoffSendVerifyCodeResp logoffSendVerifyCodeResp);

    void onLogoffCheckResult(boolean canLogoff);
}
