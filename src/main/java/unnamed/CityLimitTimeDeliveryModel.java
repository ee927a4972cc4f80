/*
 * Declares the requests the same-city delivery screens make: package delivery info, the express
 * companies, one company's fee, and the submission. Each takes a parameter map and returns a
 * Flowable of its response; subclasses supply the calls.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressCompanyDataVO;
import com.wellatra.smallstoretrade.order.vo.DeliveryCompanyAmountVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 同城配送发货：包裹信息、配送公司、运费与提交。
 */
public abstract class CityLimitTimeDeliveryModel extends CommonParamsAppender {
    public abstract Flowable<PackageDeliveryInfoDataVO> queryPackageDeliveryInfo(Map<String, Object> params);

    public abstract Flowable<CityLimitTimeExpressCompanyDataVO> queryExpressCompanies(Map<String, Object> params);

    public abstract Flowable<OperationResultDataVO> submitDelivery(Map<String, Object> params);

    public abstract Flowable<DeliveryCompanyAmountVO> queryDeliveryCompanyAmount(Map<String, Object> params);
}
