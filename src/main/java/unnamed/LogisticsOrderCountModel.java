/*
 * Puts the params into a request body named for queryLogisticsOrderCount, sends it through
 * tradeApi(), and returns the reply through unwrap().
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.LogisticsOrderCountVO;

import java.util.Map;

import io.reactivex.Flowable;

public class LogisticsOrderCountModel extends OrderCountQuery {
    @Override
    public Flowable<LogisticsOrderCountVO> queryOrderCount(Map<String, Object> params) {
        return unwrap(tradeApi().queryLogisticsOrderCount(buildApiRequestBody("XYECommerce.order.queryLogisticsOrderCount", params)));
    }
}
