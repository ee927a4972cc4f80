/*
 * The default showSmsResult and showError only forward to onSent and onError, so a screen
 * implements just those two.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.SendSMSVO;

public interface SendSMSView extends MvpView {
    void onSent(SendSMSVO vo);

    void onError(CharSequence error);

    default void showSmsResult(SendSMSVO vo) {
        onSent(vo);
    }

    default void showError(String message) {
        onError(message);
    }
}
