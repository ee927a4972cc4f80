/*
 * View callback for the customer ID card list; onCustomCardsLoaded only forwards to onDataLoaded,
 * so implementers supply just onDataLoaded.
 */
package unnamed;

import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoretrade.billing.vo.card.CustomerCardVo;

/**
 * 客户身份证列表页。
 */
public interface SelectCustomCardNoModel extends MvpView {
    void onDataLoaded(ListPage<CustomerCardVo> cards);

    default void onCustomCardsLoaded(ListPage<CustomerCardVo> cards) {
        onDataLoaded(cards);
    }
}
