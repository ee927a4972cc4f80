/*
 * Callbacks for one refreshed order, either as a list item or as a pickup item.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OrderVO;
import com.wellatra.smallstoretrade.pick.vo.QueryOrderListItemResponse;

/**
 * 刷新单个订单的结果：订单列表项、自提核销列表项。
 */
public interface OrderStatusView extends MvpView {
    void onOrderLoaded(OrderVO orderVO);

    void onPickLoaded(QueryOrderListItemResponse orderTrade);

    /**
     * These defaults forward to onOrderLoaded and onPickLoaded, and errors go to showMessage.
     */
    default void showOrder(OrderVO orderVO) {
        onOrderLoaded(orderVO);
    }

    default void showOrderStatus(QueryOrderListItemResponse orderTrade) {
        onPickLoaded(orderTrade);
    }

    default void showErrorMessage(String message) {
        showMessage(message);
    }
}
