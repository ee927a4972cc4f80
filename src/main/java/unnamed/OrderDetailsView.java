/*
 * Callbacks for the pickup order details page: the loaded details, the result of flagging an order
 * with its number, and errors.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

/**
 * 自提订单详情页。
 */
public interface OrderDetailsView extends MvpView {
    void showOrderDetails(OrderDetailsVO data);

    void onRightsFlagSuccess(AddRightsFlagResponseVo flagResponseVo, Long orderNo);

    /**
     * Errors go to showToast unless this is overridden.
     */
    default void showError(String message) {
        showToast(message);
    }
}
