/*
 * Contract for loading the delivery address list: subclasses turn a parameter map into a Flowable
 * of the address list data.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.DeliveryAddressListDataVO;

import java.util.Map;
import io.reactivex.Flowable;

public abstract class DeliveryAddressPresenter extends CommonParamsAppender {
    public abstract Flowable<DeliveryAddressListDataVO> fetchAddressList(Map<String,Object> param);
}
