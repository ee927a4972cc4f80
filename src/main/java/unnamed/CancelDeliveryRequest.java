/*
 * Contract for a cancel-delivery call: a parameter map in, a Flowable of CancelDeliveryVO out.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.CancelDeliveryVO;

import java.util.Map;
import io.reactivex.Flowable;

public abstract class CancelDeliveryRequest extends CommonParamsAppender {
    public abstract Flowable<CancelDeliveryVO> requestCancelDelivery(Map<String, Object> param);

}
