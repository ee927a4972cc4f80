/*
 * Order-list item that answers the list's questions about one order from its payment, delivery,
 * promotion and item fields. A promotion type of 2 marks the order as cycle and is required for
 * the write-off and stock-up pages. bind also copies the fragment's activity into the inherited
 * activity field.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.GoodsVO;
import com.wellatra.smallstoretrade.order.vo.OrderVO;

public class OrderActionItem extends OrderPresenterBase<OrderListFragment> {
    public boolean isPaid() {
        int status = order.getPaymentStatus();
        // Payment status 1 or 2 counts as paid; every other value does not.
        boolean ret =status==2
                || status==1;
        return ret?true:false;
    }

    @Override
    public int getSourceType() {
        // A null order gives source type 0 instead of throwing.
        return order != null ? order.getDeliveryType() : 0;
    }

    @Override
    public Long getOrderNo() {
        return order.getOrderNo();
    }

    @Override
    public void onOperationStart() {
        // Copies the inherited status value into data's position.
        data.setPosition(status);
    }

    /** The row's delivery detail: the waybill that the track button opens. */
    @Override
    public Object getTrackInfo() {
        // Null when there is no order.
        return order != null ? order.getDeliveryDetail() : null;
    }

    @Override
    public boolean isCycleOrder() {
        return hasPromotion();
    }

    @Override
    public boolean needWriteOffPage() {
        // Delegates to needStockUpPage, so it carries the same side effect on the order.
        return needStockUpPage();
    }

    @Override
    public boolean needStockUpPage() {
        boolean hasWriteOff = hasPromotion();
        if (hasWriteOff) {
            // When the promotion applies, the first operation in the list becomes the order's
            // operation, so the list must not be empty.
            order.setOrderOperationVO(order.getOperationList().get(0));
        }
        return hasWriteOff;
    }

    @Override
    public boolean hasAfterSale() {
        boolean hasRights = false;
        // Returns true if any item has rights status 1; the loop still checks every item.
        for (int i = 0; i < order.getItemList().size(); i++) {
            GoodsVO goodsVO =  order.getItemList().get(i);
            if(goodsVO.getRightsStatus() == 1){
                hasRights = true;
            }
        }
        return hasRights;
    }

    public boolean hasPromotion() {
        // Each step is null-checked before the type is compared with 2.
        return order != null && order.getGoodsPromotionInfo() != null
                && order.getGoodsPromotionInfo().getPromotionType() != null
                && 2 == order.getGoodsPromotionInfo().getPromotionType();
    }

    @Override
    public void bind(OrderListFragment view) {
        super.bind(view);
        // Runs after super.bind, so the view's baseActivity overrides whatever the base bind left
        // in activity.
        super.activity = view.baseActivity;
    }
}
