/*
 * Contract for delivering shop money figures and bound-card info to the screen.
 */
package unnamed;

import com.wellatra.media.response.ShopBindCardInfoVO;
import com.wellatra.media.response.ShopMoneyInfoVo;

public interface ShopMoneyView extends MvpBaseView {
    void showMoneyInfo(ShopMoneyInfoVo got);
    void showBindCardInfo(ShopBindCardInfoVO vo);
}
