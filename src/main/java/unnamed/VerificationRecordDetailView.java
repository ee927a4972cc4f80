/*
 * Callbacks for the verification record detail screen: the coupon's details, or an error message.
 */
package unnamed;

import com.wellatra.smallstoremarket.verification.vo.CouponInfoVO;

/**
 * 核销详情
 */
public interface VerificationRecordDetailView extends MvpView {

    void showCouponInfo(CouponInfoVO couponInfoVO);

    void onError(String message);
}
