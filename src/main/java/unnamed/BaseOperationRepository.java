/*
 * Declares the request that updates an order's delivery information and emits its
 * OperationResultDataVO result.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 修改发货信息。
 */
public abstract class BaseOperationRepository extends CommonParamsAppender {
    public abstract Flowable<OperationResultDataVO> updateDeliveryInfo(Map<String, Object> params);
}
