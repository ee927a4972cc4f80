/*
 * View callback that receives the account log-off status response to display.
 */
package unnamed;

import com.wellatra.livemanager.response.LogoffStatusResp;

/**
 * 注销状态视图回调接口
 */
public interface LogoffStatusView extends BaseView {
	void showLogoffStatus(LogoffStatusResp logoffStatusResp);
}
