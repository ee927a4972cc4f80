/*
 * Callbacks of the logistics edit page: current package data, the change's outcome, a failure
 * text, or a message given as a string resource.
 */
package unnamed;

import android.support.annotation.StringRes;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;

public interface UpdateLogisticsInfoView extends MvpView {
    void onError(String str);

    void onOperationResult(OperationResultDataVO operationResultDataVO);

    void onPackageDeliveryInfo(PackageDeliveryInfoDataVO packageDeliveryInfoDataVO);

    void showMessage(@StringRes int messageRes);
}
