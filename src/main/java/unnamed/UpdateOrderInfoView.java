/*
 * The default methods map presenter callback names onto the page's own. A successful receiver
 * update goes to onUpdateSuccess, and a failure's message goes to the inherited showToast.
 */
package unnamed;

import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

/**
 * 修改收货信息页。
 */
public interface UpdateOrderInfoView extends MvpView {
    void onUpdateSuccess(AddRightsFlagResponseVo responseVo);

    void onAddressTabSelected(int selectedTabIndex);

    default void onReceiverInfoUpdated(AddRightsFlagResponseVo responseVo) {
        onUpdateSuccess(responseVo);
    }

    default void onUpdateReceiverInfoFailed(String message) {
        showToast(message);
    }
}
