/*
 * Callbacks for a delivery page: a message by string resource, added and removed rights flags, a
 * finished operation, an error text, and the package's delivery info. None has a default, so an
 * implementing page writes all six declared here.
 */
package unnamed;

import android.support.annotation.StringRes;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

public interface GoodsDeliveryView extends MvpView {

    void showMessage(@StringRes int msgRes);

    void onRightsFlagAdded(AddRightsFlagResponseVo addRightsFlagResponseVo);

    void onRightsFlagRemoved(AddRightsFlagResponseVo resultDataVO);

    void onOperationSuccess(OperationResultDataVO operationResultDataVO);

    void onError(String message);

    void showDeliveryInfo(PackageDeliveryInfoDataVO deliveryInfoDataVO);
}
