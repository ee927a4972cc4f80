package unnamed;

import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;

import java.util.Map;

public abstract class PackageDeliveryPresenter extends CommonParamsAppender {
    /**
     * Subclasses fetch delivery info using the given request parameters.
     */
    public abstract cv1<PackageDeliveryInfoDataVO> fetchDeliveryInfo(Map<String, Object> params);
}
