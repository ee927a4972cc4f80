/*
 * Fetches the delivery address list by posting the params under
 * XYECommerce.order.queryDeliveryAddressList and unwrapping the result into the list data.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.DeliveryAddressListDataVO;

import java.util.Map;

import io.reactivex.Flowable;

public class DeliveryAddressModel extends DeliveryAddressPresenter {
    @Override
    public Flowable<DeliveryAddressListDataVO> fetchAddressList(Map<String, Object> param) {
        return unwrap(tradeApi().queryDeliveryAddressList(buildApiRequestBody("XYECommerce.order.queryDeliveryAddressList", param)));
    }
}
