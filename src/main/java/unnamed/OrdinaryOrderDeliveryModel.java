/*
 * Answers the OperationResultApi query by wrapping the page params in a delivery request and
 * emitting the unwrapped operation result.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 快递或商家配送发货（XYECommerce.order.delivery）。
 */
public class OrdinaryOrderDeliveryModel extends OperationResultApi {
    @Override
    public Flowable<OperationResultDataVO> queryOperationResult(Map<String, Object> pageParams) {
        return unwrap(tradeApi().deliver(buildApiRequestBody("XYECommerce.order.delivery", pageParams)));
    }
}
