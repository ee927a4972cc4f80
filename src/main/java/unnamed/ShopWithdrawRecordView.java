package unnamed;

import com.wellatra.media.response.ShopWithdrawRecordVo;

/**
 * The withdrawal record screen: a page of withdrawals, or the page that failed.
 */
public interface ShopWithdrawRecordView extends MvpBaseView {

    void onWithdrawRecordSuccess(ShopWithdrawRecordVo vo);

    void onWithdrawRecordFail(String message, int pageNum);
}
