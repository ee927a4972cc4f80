package unnamed;

import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import io.reactivex.Flowable;

/**
 * <p>订单详情数据获取器</p>
 */
public abstract class OrderDetailsFetcher extends CommonParamsAppender {

    /**
     * Subclasses supply the details of the given order as a Flowable.
     */
    public abstract Flowable<OrderDetailsVO> fetchOrderDetails(long orderId);
}
