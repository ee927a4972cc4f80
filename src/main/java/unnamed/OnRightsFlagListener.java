/*
 * Reports the results of the order button actions through chains of default methods, each ending
 * in an empty method. An implementer overrides whichever name it uses and still receives calls
 * made under any earlier name in that chain. Stock-up runs from onStockUpComplete to
 * onRightsFlagAdded, and verification runs through onWriteOffSuccess to onChargeOffFinished.
 * Delivery runs through onDeliveryCompleted to onOperationResult, and a failure goes to
 * showToast3.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;
import com.wellatra.smallstoretrade.rights.vo.AddRightsFlagResponseVo;

/**
 * 订单按钮操作（备货、核销、发货）的结果。OrderButtonOperationPresenter 叫 onStockUpComplete、
 * onVerifySuccess、onDeliverComplete 与 onOperationFailed；列表、详情各自的叫法依次接住。
 */
public interface OnRightsFlagListener {
    default void onStockUpComplete(AddRightsFlagResponseVo responseVo, Long orderNo) {
        onRightsFlagAdded(responseVo, orderNo);
    }

    default void onRightsFlagAdded(AddRightsFlagResponseVo responseVo, Long orderNo) {
    }

    default void onVerifySuccess(AddRightsFlagResponseVo responseVo, Long orderNo) {
        onWriteOffSuccess(responseVo, orderNo);
    }

    /**
     * Overriding a middle link stops the call from reaching the later names unless the override
     * calls on.
     */
    default void onWriteOffSuccess(AddRightsFlagResponseVo responseVo, Long orderNo) {
        onChargeOffFinished(responseVo, orderNo);
    }

    default void onChargeOffFinished(AddRightsFlagResponseVo responseVo, Long orderNo) {
    }

    default void onDeliverComplete(OperationResultDataVO resultVO, Long orderNo) {
        onDeliveryCompleted(resultVO, orderNo);
    }

    default void onDeliveryCompleted(OperationResultDataVO resultVO, Long orderNo) {
        onOperationResult(resultVO, orderNo);
    }

    default void onOperationResult(OperationResultDataVO resultVO, Long orderNo) {
    }

    default void onOperationFailed(CharSequence message) {
        // showToast3 is empty by default, so a failure shows nothing unless some link of this
        // chain is overridden.
        showToast3(message);
    }

    default void showToast3(CharSequence message) {
    }
}
