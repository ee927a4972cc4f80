/*
 * View side of the address list. showAddressList only forwards to showDeliveryAddresses, so
 * implementers write that method and onError.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.DeliveryAddressListDataVO;

public interface DeliveryAddressListView extends MvpView {
    void showDeliveryAddresses(DeliveryAddressListDataVO addressListDataVO);

    void onError(String message);

    default void showAddressList(DeliveryAddressListDataVO addressListDataVO) {
        showDeliveryAddresses(addressListDataVO);
    }
}
