package unnamed;

import com.wellatra.smallstoretrade.billing.vo.GatherResultVo;
import com.wellatra.smallstoretrade.billing.vo.PayResultVO;

import java.util.Map;

/**
 * Each call takes a request parameter map and returns an observable of the typed result.
 */
public abstract class PaymentGateway extends CommonParamsAppender {
    public abstract RequestObservable<PayResultVO> pay(Map<String, Object> params);

    public abstract RequestObservable<GatherResultVo> gather(Map<String, Object> params);
}
