/*
 * Abstract source of hot search data for the billing goods search, requested with a parameter map.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.hotsearch.HotSearchDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 收银商品搜索的热门词。
 */
public abstract class HotSearchModel extends CommonParamsAppender {
    public abstract Flowable<HotSearchDataVO> loadHotSearch(Map<String, Object> params);
}
