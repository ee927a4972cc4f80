/*
 * A BaseView that receives one verification record on success or an error message on failure.
 */
package unnamed;

import com.wellatra.smallstoremarket.verification.vo.VerificationRecordVO;

public interface VerificationCallback extends BaseView {
    void onSuccess(VerificationRecordVO data);

    void onError(String message);
}
