/*
 * Callbacks a presenter uses to push express selection results to the screen: company list,
 * service types, a status code, messages, the delivery address and errors.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.DeliveryAddressVO;
import com.wellatra.smallstoretrade.order.vo.ExpressCompanyVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsCompanyServiceTypeDataVO;

public interface ExpressSelectView extends BaseView {

    void showExpressCompany(ExpressCompanyVO array);

    void showServiceType(LogisticsCompanyServiceTypeDataVO retrunData);
    
    void showStatus(int status);

    void showMessage2(String msg);

    void showDeliveryAddress(DeliveryAddressVO array);

    void onError(String message);

}
