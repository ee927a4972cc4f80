package unnamed;

import com.wellatra.livebase.http.model.LiveBaseParam;
import com.wellatra.livemanager.request.ShopWithdrawParam;
import com.wellatra.livemanager.response.ShopMoneyInfoVo;

/**
 * 用户获取数据的仓库接口
 */
public abstract class ShopMoneyRepository extends StoreIdRequestInterceptor {

    /**
     * Implementations supply the balance and withdrawal calls, each returning an Observable2 for
     * the caller to subscribe to.
     */
    public abstract Observable2<ShopMoneyInfoVo> getShopMoneyInfo(LiveBaseParam param);

    public abstract Observable2<Boolean> withdraw(ShopWithdrawParam param);

}
