/*
 * An abstract source that returns, as a Flowable, the logistics company service types that match
 * the given query parameters.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.LogisticsCompanyServiceTypeDataVO;

import java.util.Map;
import io.reactivex.Flowable;

public abstract class LogisticsServiceTypeLoader extends CommonParamsAppender {

    public abstract Flowable<LogisticsCompanyServiceTypeDataVO> queryServiceTypes(Map<String, Object> params);
}
