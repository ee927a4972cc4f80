/*
 * Abstract presenter whose subclasses fetch package delivery info as an RxJava Flowable from a
 * parameter map.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;

import java.util.Map;
import io.reactivex.Flowable;

public abstract class PackageDeliveryPresenter extends CommonParamsAppender {
    public abstract Flowable<PackageDeliveryInfoDataVO> fetchDeliveryInfo(Map<String, Object> params);
}
