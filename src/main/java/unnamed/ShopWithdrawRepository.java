package unnamed;

import com.wellatra.media.request.ShopMoneyRecordParam;
import com.wellatra.media.response.ShopWithdrawRecordVo;

import io.reactivex.Flowable;

/**
 * The withdrawal records' request: a page of the shop's withdrawals.
 */
public abstract class ShopWithdrawRepository extends BaseRemoteModel {

    public abstract Flowable<ShopWithdrawRecordVo> fetchWithdrawRecords(ShopMoneyRecordParam param);
}
