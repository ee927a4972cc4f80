package unnamed;

import android.support.annotation.StringRes;

import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressCompanyDataVO;
import com.wellatra.smallstoretrade.order.vo.DeliveryCompanyAmountVO;
import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;

/**
 * 编辑物流信息
 */
public interface UpdateLogisticsView extends MvpView {

    /**
     * 显示配送方式金额
     */
    void showDeliveryCompanyAmount(DeliveryCompanyAmountVO deliveryCompanyAmount);

    /**
     * 包裹配送信息回调
     */
    void showPackageDeliveryInfo(PackageDeliveryInfoDataVO packageDeliveryInfoDataVO);

    /**
     * 物流有修改回调
     */
    void showOperationResult(OperationResultDataVO operationResultDataVO);

    /**
     * 城市限定承运商
     */
    void showCityLimitCompanies(CityLimitTimeExpressCompanyDataVO data);

    /**
     * 展示msg
     */
    void showMessage(@StringRes int resId);
    
    /**
     * 展示错误msg
     */
    void onError(String msg);
}
