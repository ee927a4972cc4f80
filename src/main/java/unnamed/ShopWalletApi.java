package unnamed;

import com.wellatra.media.base.request.LiveBaseParam;
import com.wellatra.media.request.ShopWithdrawParam;
import com.wellatra.media.response.ShopMoneyInfoVo;
import io.reactivex.Flowable;

/**
 * Wallet requests, each returning a Flowable that wraps its response. withdraw yields a Boolean.
 */
public abstract class ShopWalletApi extends BaseRemoteModel {

    /**
     * 获取钱包信息
     */
    public abstract Flowable<ShopMoneyInfoVo> getShopMoneyInfo(LiveBaseParam season_ticket);

    /**
     * 提现
     */
    public abstract Flowable<Boolean> withdraw(ShopWithdrawParam param);
}
