package unnamed;

import com.wellatra.smallstoregoods.retailgoods.vo.MarketingActivityDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 商品参与的营销活动
 */
public abstract class RetailGoodsMarketingActivityModel extends CommonParamsAppender {

    /**
     * The activities of one goods in one trade channel (1 online, 2 in the store).
     */
    public abstract Flowable<MarketingActivityDataVO> getActivityList(Map<String, Object> paramsMap);
}
