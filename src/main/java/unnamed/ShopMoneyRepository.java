/*
 * Declares the shop money operations, fetching money info for a request parameter and submitting a
 * withdrawal, each returned as a Flowable that subclasses supply.
 */
package unnamed;

import com.wellatra.livebase.http.model.LiveBaseParam;
import com.wellatra.livemanager.request.ShopWithdrawParam;
import com.wellatra.livemanager.response.ShopMoneyInfoVo;
import io.reactivex.rxjava3.core.Flowable;

/**
 * 用户获取数据的仓库接口
 */
public abstract class ShopMoneyRepository extends StoreIdRequestInterceptor {

    public abstract Flowable<ShopMoneyInfoVo> getShopMoneyInfo(LiveBaseParam param);

    public abstract Flowable<Boolean> withdraw(ShopWithdrawParam param);

}
