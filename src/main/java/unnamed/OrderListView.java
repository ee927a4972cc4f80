/*
 * Receives one page of orders or an error; showOrderList simply forwards to onOrderListLoaded.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OrderDataVO;

/**
 * 订单列表页签：一页订单与错误。
 */
public interface OrderListView extends MvpView {
    void onOrderListLoaded(OrderDataVO orderData);

    void onError(String error);

    default void showOrderList(OrderDataVO orderData) {
        onOrderListLoaded(orderData);
    }
}
