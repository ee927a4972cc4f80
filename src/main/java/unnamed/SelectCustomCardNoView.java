/*
 * Abstract model contract for loading a customer's ID cards as a paged list through a Flowable;
 * SelectCustomCardModelImpl supplies the network call.
 */
package unnamed;

import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoretrade.billing.vo.card.CustomerCardVo;
import com.wellatra.smallstoretrade.billing.vo.card.param.GetCustomNoParam;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 客户的身份证列表。
 */
public abstract class SelectCustomCardNoView extends BaseModel {
    public abstract Flowable<ListPage<CustomerCardVo>> loadCustomCards(GetCustomNoParam param);
}
