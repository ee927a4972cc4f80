package unnamed;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;

public interface CancelOrderView extends MvpView {
    void showOperationResult(OperationResultDataVO result);

    void onError(String message);

    /** The presenter's checks name their message by its resource. */
    default void showMessage(int messageRes) {
        showMessage(getContext().getString(messageRes));
    }
}
