package unnamed;

import com.wellatra.smallstoretrade.order.vo.LogisticsCompanyServiceTypeDataVO;

import java.util.Map;

/**
 * Subclasses supply the query that returns logistics service types for the given parameters.
 */
public abstract class LogisticsServiceTypeLoader extends CommonParamsAppender {

    public abstract ResultObservable<LogisticsCompanyServiceTypeDataVO> queryServiceTypes(Map<String, Object> params);
}
