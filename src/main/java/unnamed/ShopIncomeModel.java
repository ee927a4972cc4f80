package unnamed;

import com.wellatra.media.request.ShopMoneyRecordParam;
import com.wellatra.media.response.ShopInComeListVo;

import io.reactivex.Flowable;

/**
 * The income records' request: a page of the shop's income.
 */
public abstract class ShopIncomeModel extends BaseRemoteModel {

    public abstract Flowable<ShopInComeListVo> fetchIncomeList(ShopMoneyRecordParam param);
}
