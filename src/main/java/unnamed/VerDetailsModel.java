/*
 * Declares the self-pickup verification calls: looking up an order by its pickup code, and
 * confirming it with the order number and self-pickup order id.
 */
package unnamed;

import com.wellatra.smallstoretrade.pick.vo.VerDetailsVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

import io.reactivex.Flowable;

/**
 * 自提核销：按提货码查询订单，确认核销。
 */
public abstract class VerDetailsModel extends CommonParamsAppender {
    public abstract Flowable<VerDetailsVO> getVerDetails(String qrCode);

    public abstract Flowable<AddRightsFlagResponseVo> addRightsFlag(long orderNo, long selfPickupOrderId);
}
