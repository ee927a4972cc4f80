/*
 * View callback for cancelling a delivery; errors default to showing the message as a toast.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.CancelDeliveryVO;

public interface CancelDeliveryCallback extends MvpView {

    void onCancelDelivery(CancelDeliveryVO cancelDeliveryVO);

    default void showCancelError(String message) {
        showToast(message);
    }
}
