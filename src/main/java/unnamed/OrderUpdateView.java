/*
 * Callbacks for a refreshed confirm order. The inherited onError is routed into onOrderError, so
 * an implementer handles a single error path.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;

/**
 * 确认单刷新的结果。
 */
public interface OrderUpdateView extends MvpView {
    void onOrderUpdated(UpdateOrderDataVO balance);

    void onOrderError(CharSequence error);

    default void onError(String message) {
        onOrderError(message);
    }
}
