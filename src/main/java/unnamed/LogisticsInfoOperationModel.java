/*
 * Wraps the params into a request body named for queryExpressServiceTypes, sends it through
 * tradeApi(), and passes the reply through the inherited unwrap.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.LogisticsCompanyServiceTypeDataVO;

import java.util.Map;

import io.reactivex.Flowable;

public class LogisticsInfoOperationModel extends LogisticsServiceTypeLoader {
    @Override
    public Flowable<LogisticsCompanyServiceTypeDataVO> queryServiceTypes(Map<String, Object> params) {
        return unwrap(tradeApi().queryExpressServiceTypes(buildApiRequestBody("XYECommerce.order.queryExpressServiceTypes", params)));
    }
}
