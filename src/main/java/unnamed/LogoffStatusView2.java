/*
 * Receives the account's logoff status once the status query returns.
 */
package unnamed;

import com.wellatra.livemanagernew.response.LogoffStatusResp;

/**
 * 注销页：账号注销状态
 */
public interface LogoffStatusView2 extends BaseView {
    void onLogoffStatusLoaded(LogoffStatusResp logoffStatusResp);
}
