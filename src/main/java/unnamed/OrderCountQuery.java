/*
 * Declares the query for the remaining order count of an electronic waybill account, taking a
 * parameter map.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.LogisticsOrderCountVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 电子面单账户的剩余单量。
 */
public abstract class OrderCountQuery extends CommonParamsAppender {
    public abstract Flowable<LogisticsOrderCountVO> queryOrderCount(Map<String, Object> params);
}
