/*
 * View callback for loaded VIP details and member status checks; by default, showError shows the
 * message through the inherited showToast.
 */
package unnamed;

import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.OfflineMemberStatusCheckVO;

public interface VipCallback extends MvpView {
    void onVipDetailsLoaded(VipDetailsVO vo);
    void onMemberStatusChecked(OfflineMemberStatusCheckVO vo);

    default void showError(String message) {
        showToast(message);
    }
}
