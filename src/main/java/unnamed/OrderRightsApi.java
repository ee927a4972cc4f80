/*
 * Declares two abstract Flowable calls: one takes an order number and a rights id, the other
 * returns an order's details by number.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;
import io.reactivex.Flowable;

public abstract class OrderRightsApi extends CommonParamsAppender {
    public abstract Flowable<AddRightsFlagResponseVo> addRightsFlag(long orderNo, Long rightsId);

    public abstract Flowable<OrderDetailsVO> getOrderDetails(long orderNo);
}
