/*
 * Saves edited logistics for a shipped package by sending the map as the updateDeliveryInfo
 * gateway call, the same call OperationResultRepository makes.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 修改已发货包裹的物流信息。
 */
public class OrderEditLogisticsModel extends CommonParamsAppender {
    public Flowable<OperationResultDataVO> updateLogistics(Map<String, Object> params) {
        return unwrap(tradeApi().updateDeliveryInfo(buildApiRequestBody("XYECommerce.order.updateDeliveryInfo", params)));
    }
}
