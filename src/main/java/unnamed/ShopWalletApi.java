package unnamed;

import com.wellatra.media.base.request.LiveBaseParam;
import com.wellatra.media.request.ShopWithdrawParam;
import com.wellatra.media.response.ShopMoneyInfoVo;

/**
 * Wallet requests, each returning a cv1 that wraps its response. withdraw yields a Boolean.
 */
public abstract class ShopWalletApi extends LiveStoreRequestFactory {

    /**
     * 获取钱包信息
     */
    public abstract cv1<ShopMoneyInfoVo> getShopMoneyInfo(LiveBaseParam season_ticket);

    /**
     * 提现
     */
    public abstract cv1<Boolean> withdraw(ShopWithdrawParam param);
}
