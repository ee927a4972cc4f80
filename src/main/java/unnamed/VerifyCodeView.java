/*
 * Views implement only onSuccess and onFailure; the default showVerifyResult and showError forward
 * to them.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.VerifyCodeVO;

public interface VerifyCodeView extends MvpView {
    void onSuccess(VerifyCodeVO data);

    void onFailure(CharSequence errorMessage);

    default void showVerifyResult(VerifyCodeVO data) {
        onSuccess(data);
    }

    default void showError(String message) {
        onFailure(message);
    }
}
