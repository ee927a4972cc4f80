/*
 * Loads who may grant the current confirm order a whole-order discount, and how much, then passes
 * the answer to OffersCallback. Each load() creates a new WholeOrderOffersPresenter with an
 * anonymous view. It sends the confirmOrderKey taken from CheckoutManager's order info at that
 * moment. Errors are shown as a toast in the activity and then reported to the callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.wellatra.smallstoretrade.billing.presenter.WholeOrderOffersPresenter;
import com.wellatra.smallstoretrade.billing.vo.WholeOrderDiscount.WholeOrderOffersDataVO;

import java.util.HashMap;
import java.util.Map;

/**
 * Who may give this confirm order a whole-order discount, and how much (queryAuthorizedStoreManager).
 */
public class OffersRequester {
    public final Activity activity;
    /**
     * Read only when the answer arrives, so a callback set after load() but before the reply still
     * receives it.
     */
    public OffersCallback callback;

    public interface OffersCallback {
        void onDataLoaded(WholeOrderOffersDataVO data);

        void onError(CharSequence message);
    }

    public OffersRequester(Activity activity) {
        this.activity = activity;
    }

    public static OffersRequester create(Activity activity) {
        return new OffersRequester(activity);
    }

    public void setCallback(OffersCallback callback) {
        this.callback = callback;
    }

    public void load() {
        WholeOrderOffersPresenter presenter = new WholeOrderOffersPresenter();
        presenter.setView(new WholeOrderOffersView() {
            @Override
            public void showOffers(WholeOrderOffersDataVO offers) {
                if (callback != null) {
                    callback.onDataLoaded(offers);
                }
            }

            @Override
            public void showError(String message) {
                // The toast appears even when no callback is set.
                ToastUtil.show(activity, message);
                if (callback != null) {
                    callback.onError(message);
                }
            }

            @Override
            public Context getContext() {
                // The activity serves as the presenter view's context.
                return activity;
            }
        });
        Map<String, Object> params = new HashMap<>();
        params.put("confirmOrderKey", CheckoutManager.getOrderInfo().getConfirmOrderKey());
        presenter.loadWholeOrderOffers(params);
    }
}
