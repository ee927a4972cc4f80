/*
 * Implements the four calls of the city limited-time delivery model. Each builds a request body
 * from the given params and its own API name, sends it through tradeApi, and unwraps the response,
 * so callers get the data object rather than the result wrapper.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressCompanyDataVO;
import com.wellatra.smallstoretrade.order.vo.DeliveryCompanyAmountVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;

import java.util.Map;

import io.reactivex.Flowable;

public class DeliveryDataSource extends CityLimitTimeDeliveryModel {
    @Override
    public Flowable<PackageDeliveryInfoDataVO> queryPackageDeliveryInfo(Map<String, Object> params) {
        return unwrap(tradeApi().queryPackageDeliveryInfo(buildApiRequestBody("XYECommerce.order.queryPackageDeliveryInfo", params)));
    }

    /**
     * Method, endpoint and API names differ here (queryExpressCompanies calls
     * queryCityExpressCompanies), so search by the API name string.
     */
    @Override
    public Flowable<CityLimitTimeExpressCompanyDataVO> queryExpressCompanies(Map<String, Object> params) {
        return unwrap(tradeApi().queryCityExpressCompanies(buildApiRequestBody("XYECommerce.order.queryCityExpressCompanies", params)));
    }

    @Override
    public Flowable<OperationResultDataVO> submitDelivery(Map<String, Object> params) {
        return unwrap(tradeApi().deliver(buildApiRequestBody("XYECommerce.order.delivery", params)));
    }

    @Override
    public Flowable<DeliveryCompanyAmountVO> queryDeliveryCompanyAmount(Map<String, Object> params) {
        return unwrap(tradeApi().queryDeliveryAmount(buildApiRequestBody("XYECommerce.order.queryDeliveryAmount", params)));
    }
}
