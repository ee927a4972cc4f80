/*
 * Declares the one request that generates or refreshes a consume order from a parameter map. The
 * class builds on CommonParamsAppender.
 */
package unnamed;

import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 买单（消费）确认单的生成与刷新。
 */
public abstract class AbstractUpdateConsumeOrderApi extends CommonParamsAppender {
    public abstract Flowable<CSUpdateOrderDataVO> updateConsumeOrder(Map<String, Object> params);
}
