package unnamed;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.order.vo.PackageDeliveryInfoDataVO;

import java.util.Map;
import io.reactivex.Flowable;

/**
 * 物流信息数据源
 */
public abstract class LogisticsDataSource extends CommonParamsAppender {

    /**
     * 获取物流信息数据
     */
    public abstract Flowable<PackageDeliveryInfoDataVO> fetchPackageDeliveryInfo(Map<String, Object> params);

    /**
     * 获取物流信息修改结果
     */
    public abstract Flowable<OperationResultDataVO> fetchOperationResult(Map<String, Object> params);

}
