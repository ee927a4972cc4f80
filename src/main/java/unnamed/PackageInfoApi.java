/*
 * Declares three abstract progress fetches and adds query-named wrappers that pass params straight
 * through. Callers use the query names, while a subclass supplies the actual requests.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.CityLimitTimeExpressProgressDataVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsProgressDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 包裹物流进度：快递、同城配送，以及按手机号查的快递信息。
 */
public abstract class PackageInfoApi extends CommonParamsAppender {
    public abstract Flowable<LogisticsProgressDataVO> getExpressProgress(Map<String, Object> params);

    public abstract Flowable<CityLimitTimeExpressProgressDataVO> getCityLimitTimeExpressProgress(Map<String, Object> params);

    public abstract Flowable<LogisticsProgressDataVO> getLogisticsProgress(Map<String, Object> params);

    public Flowable<LogisticsProgressDataVO> queryLogisticsProgress(Map<String, Object> params) {
        return getLogisticsProgress(params);
    }

    public Flowable<CityLimitTimeExpressProgressDataVO> queryCityExpressProgress(Map<String, Object> params) {
        return getCityLimitTimeExpressProgress(params);
    }

    /**
     * Goes to getExpressProgress rather than getLogisticsProgress. Both emit
     * LogisticsProgressDataVO, so only the request behind them differs.
     */
    public Flowable<LogisticsProgressDataVO> queryLogisticsProgressByPhone(Map<String, Object> params) {
        return getExpressProgress(params);
    }
}
