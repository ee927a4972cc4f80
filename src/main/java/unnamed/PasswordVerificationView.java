/*
 * Callbacks for a typed coupon code: the coupon's details on success, or a message on error.
 */
package unnamed;

import com.wellatra.smallstoremarket.verification.vo.CouponInfoVO;

/**
 * 输入券码核销
 */
public interface PasswordVerificationView extends MvpView {

    void showCouponInfo(CouponInfoVO couponInfoVO);

    void onError(String message);
}
