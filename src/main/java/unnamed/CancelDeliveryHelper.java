/*
 * Wraps one delivery cancellation per call: a fresh OrderCancelDeliveryPresenter gets a throwaway
 * view backed by the held activity, and only that view's success answer is passed on to the
 * caller's nested CancelDeliveryCallback. Messages become short toasts on the activity.
 */
package unnamed;

import android.app.Activity;

import com.wellatra.smallstoretrade.order.presenter.OrderCancelDeliveryPresenter;
import com.wellatra.smallstoretrade.order.vo.CancelDeliveryVO;

/**
 * Cancels a package's delivery from an order button (OrderCancelDeliveryPresenter) and reports
 * the result to the caller; a failure shows its message on the page.
 */
public class CancelDeliveryHelper {
    /**
     * Used as the presenter view's context and as the toasts' context.
     */
    public final Activity activity;

    public CancelDeliveryHelper(Activity activity) {
        this.activity = activity;
    }

    public static CancelDeliveryHelper of(Activity activity) {
        return new CancelDeliveryHelper(activity);
    }

    public void cancelDelivery(String deliveryNo, Long orderNo, Long deliveryId, Long referId, final CancelDeliveryCallback callback) {
        OrderCancelDeliveryPresenter presenter = new OrderCancelDeliveryPresenter();
        // The view implements the package-level unnamed.CancelDeliveryCallback, not the nested
        // interface declared below, which has a different method.
        presenter.setView(new unnamed.CancelDeliveryCallback() {
            @Override
            public void onCancelDelivery(CancelDeliveryVO cancelDeliveryVO) {
                callback.onCancelDeliverySuccess(cancelDeliveryVO);
            }

            @Override
            public android.content.Context getContext() {
                return activity;
            }

            @Override
            public void showToast(CharSequence message) {
                android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
        // referId is turned to text, e.g. 42L becomes "42"; a null referId stays null rather than
        // becoming the text "null".
        presenter.cancelDelivery(deliveryNo, orderNo, deliveryId, referId == null ? null : String.valueOf(referId));
    }

    public interface CancelDeliveryCallback {
        void onCancelDeliverySuccess(CancelDeliveryVO data);
    }
}
