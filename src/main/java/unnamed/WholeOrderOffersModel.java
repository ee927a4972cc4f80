/*
 * Declares the query for store roles allowed to authorize whole-order price changes.
 * loadWholeOrderOffers only passes its map to queryAuthorizedStore, which subclasses implement.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.WholeOrderDiscount.WholeOrderOffersDataVO;

import java.util.Map;

import io.reactivex.Flowable;

/**
 * 整单优惠：能授权改价的门店角色。
 */
public abstract class WholeOrderOffersModel extends CommonParamsAppender {
    public abstract Flowable<WholeOrderOffersDataVO> queryAuthorizedStore(Map<String, Object> params);

    public Flowable<WholeOrderOffersDataVO> loadWholeOrderOffers(Map<String, Object> params) {
        return queryAuthorizedStore(params);
    }
}
