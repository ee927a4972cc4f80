/*
 * View callback pair reporting either a loaded CouponInfoVO or an error message.
 */
package unnamed;

import com.wellatra.smallstoremarket.verification.vo.CouponInfoVO;

public interface CouponCallback extends MvpView {
    void onCouponLoaded(CouponInfoVO couponInfoVO);

    void onError(String msg);
}
