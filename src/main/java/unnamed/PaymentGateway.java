package unnamed;

import com.wellatra.smallstoretrade.billing.vo.GatherResultVo;
import com.wellatra.smallstoretrade.billing.vo.PayResultVO;

import java.util.Map;
import io.reactivex.Flowable;

/**
 * Each call takes a request parameter map and returns an observable of the typed result.
 */
public abstract class PaymentGateway extends CommonParamsAppender {
    public abstract Flowable<PayResultVO> pay(Map<String, Object> params);

    public abstract Flowable<GatherResultVo> gather(Map<String, Object> params);

    /** The payment's status (a pending payment asked about again). */
    public Flowable<PayResultVO> loadResult(Map<String, Object> params) {
        return pay(params);
    }

    /** The bill of the paid order. */
    public Flowable<GatherResultVo> commitResult(Map<String, Object> params) {
        return gather(params);
    }
}
