package unnamed;

import com.wellatra.smallstoretrade.order.vo.DeliveryAddressListDataVO;

import java.util.Map;

/**
 * Subclasses supply the address list request, built from the given param map.
 */
public abstract class DeliveryAddressPresenter extends CommonParamsAppender {
    public abstract Observable<DeliveryAddressListDataVO> fetchAddressList(Map<String,Object> param);
}
