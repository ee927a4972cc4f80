package unnamed;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;

public interface CancelOrderView extends MvpView {
    void showOperationResult(OperationResultDataVO result);

    void onError(String message);
}
