/*
 * View callbacks for withdrawal-record results and for error messages with codes.
 */
package unnamed;

import com.wellatra.livemanager.response.ShopWithdrawRecordVo;

public interface WithdrawRecordView extends BaseView {

    void onWithdrawRecord(ShopWithdrawRecordVo withdrawRecordVo);

    void showErrorCode(String msg, int code);
}
