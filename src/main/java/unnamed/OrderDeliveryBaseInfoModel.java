/*
 * Declares the query for the delivery page's default express and recipient info.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OrderDeliveryBaseInfoVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 发货页的默认快递与收件信息。
 */
public abstract class OrderDeliveryBaseInfoModel extends CommonParamsAppender {
    public abstract Flowable<OrderDeliveryBaseInfoVO> queryDefaultExpress(Map<String, Object> pageParams);

    /**
     * An alias that passes the same map on to queryDefaultExpress, so both names emit the same
     * result.
     */
    public Flowable<OrderDeliveryBaseInfoVO> queryDeliveryBaseInfo(Map<String, Object> params) {
        return queryDefaultExpress(params);
    }
}
