/*
 * Callback base for rights results: refuse (closed, reviewed, submitted), confirm delivery, agree
 * and offline refund. Each result method and each MvpView method here has an empty body, so a
 * subclass overrides only the events it handles.
 */
package unnamed;

import android.content.Context;

import com.wellatra.smallstoretrade.rights.vo.AgreeRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.OfflineRefundResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;
import com.wellatra.smallstoretrade.rights.vo.RightsConfirmDeliveryGoodsResponseVo;

public abstract class RightsCallback implements MvpView {
    public void onRefuseRightsClosed(RefuseRightsResponseVo response) {
    }

    public void onRefuseRightsReviewed(RefuseRightsResponseVo response) {
    }

    public void onRefuseRightsSubmitted(RefuseRightsResponseVo response) {
    }

    public void onConfirmDeliveryGoods(RightsConfirmDeliveryGoodsResponseVo response) {
    }

    public void onAgreeRights(AgreeRightsResponseVo response) {
    }

    public void onOfflineRefund(OfflineRefundResponseVo response) {
    }

    /**
     * Returns null, so any code needing a Context from this callback depends on a subclass
     * override.
     */
    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Messages and errors are dropped unless a subclass overrides these methods.
     */
    @Override
    public void showMessage(CharSequence message) {

    }

    public void showError(CharSequence message) {

    }
}
