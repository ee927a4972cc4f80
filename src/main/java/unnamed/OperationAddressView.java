/*
 * Receives the outcome of saving or deleting an address, or an error.
 */
package unnamed;

import com.wellatra.smallstoretrade.billing.vo.BalanceVO;
import com.wellatra.smallstoretrade.billing.vo.EditAdrressResultVO;

/**
 * 编辑收货地址页：保存、删除的结果与错误。
 */
public interface OperationAddressView extends MvpView {
    void onAddressReceived(BalanceVO.ReceiverAddressListBean receiverAddress);

    void onEditResult(EditAdrressResultVO result);

    void showError(CharSequence error);

    /**
     * The defaults forward to the abstract callbacks, so an implementer writes only onEditResult,
     * onAddressReceived and showError.
     */
    default void onAddressSaved(EditAdrressResultVO result) {
        onEditResult(result);
    }

    default void onAddressDeleted(BalanceVO.ReceiverAddressListBean receiverAddress) {
        onAddressReceived(receiverAddress);
    }

    default void onError(String message) {
        showError(message);
    }
}
