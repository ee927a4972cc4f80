/*
 * Page callback for delivery types. onDeliveryTypesLoaded only forwards, so pages implement
 * onDeliveryTypeLoaded.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.model.response.DeliveryTypeResponse;

/**
 * 配送方式；presenter 的回调名转到页面的实现
 */
public interface DeliveryTypeCallback extends MvpView {

    void onDeliveryTypeLoaded(DeliveryTypeResponse type);

    default void onDeliveryTypesLoaded(DeliveryTypeResponse type) {
        onDeliveryTypeLoaded(type);
    }
}
