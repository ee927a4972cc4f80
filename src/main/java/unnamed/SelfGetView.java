/*
 * View for the self-pickup info. showSelfGet forwards to showSelfGetInfo and showError to
 * showToast, so only showSelfGetInfo needs implementing.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.SelfGetInfoVO;

public interface SelfGetView extends MvpView {
    void showSelfGetInfo(SelfGetInfoVO selfGetInfo);

    default void showSelfGet(SelfGetInfoVO selfGetInfo) {
        showSelfGetInfo(selfGetInfo);
    }

    default void showError(String message) {
        showToast(message);
    }
}
