/*
 * Declares the request that builds or refreshes the checkout confirmation from the cart, customer,
 * discount and delivery values in the map.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 结算页：按购物车、客户、优惠与配送生成或刷新确认单。
 */
public abstract class OrderUpdateModel extends CommonParamsAppender {
    public abstract Flowable<UpdateOrderDataVO> updateOrder(Map<String, Object> params);
}
