package unnamed;

import com.wellatra.media.response.ShopMoneyInfoVo;

/**
 * The withdraw screen: the withdrawable amount and the result of a withdrawal.
 */
public interface ShopWithdrawView extends MvpBaseView {

    void onMoneyInfoSuccess(ShopMoneyInfoVo vo);

    void onWithdrawResult(Boolean result);
}
