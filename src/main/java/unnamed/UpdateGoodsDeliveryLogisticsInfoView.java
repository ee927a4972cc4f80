/*
 * A presenter reports here: the operation's result data, an error text, or a string-resource
 * message.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;

/**
 * 修改发货物流信息的结果。
 */
public interface UpdateGoodsDeliveryLogisticsInfoView extends MvpView {
    void onDeliveryInfoUpdated(OperationResultDataVO data);

    void onError(String message);

    void showToast(int resId);
}
