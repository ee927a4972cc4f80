/*
 * Default methods map the parent's two callbacks onto this page's names with unchanged arguments,
 * so an implementing page writes only onUpdateSuccess and showToastById.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.OperationResultDataVO;

/**
 * 修改物流页的叫法：保存成功落到 onUpdateSuccess，资源提示落到 showToastById。
 */
public interface GoodsDeliveryLogisticsView extends UpdateGoodsDeliveryLogisticsInfoView {
    void onUpdateSuccess(OperationResultDataVO resultDataVO);

    void showToastById(int resId);

    @Override
    default void onDeliveryInfoUpdated(OperationResultDataVO data) {
        onUpdateSuccess(data);
    }

    @Override
    default void showToast(int resId) {
        showToastById(resId);
    }
}
