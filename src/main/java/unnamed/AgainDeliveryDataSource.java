/*
 * Abstract source of re-delivery order data, taking a parameter map and returning a Flowable.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OrderAgainDeliveryVO;

import java.util.Map;
import io.reactivex.Flowable;

public abstract class AgainDeliveryDataSource extends CommonParamsAppender {
    public abstract Flowable<OrderAgainDeliveryVO> queryAgainDelivery(Map<String,Object> params);
}
