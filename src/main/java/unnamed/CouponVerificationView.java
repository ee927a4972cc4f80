/*
 * Callbacks for confirming a coupon verification: the operation result on success, or an error
 * message.
 */
package unnamed;

import com.wellatra.smallstoremarket.verification.vo.OperationResultDataVO;

/**
 * 确认核销
 */
public interface CouponVerificationView extends MvpView {

    void onVerificationSuccess(OperationResultDataVO data);

    void onError(String message);
}
