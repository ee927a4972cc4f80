/*
 * Binds one order row. A tap on the row opens order detail through the fragment. When the holder
 * has both operation views, the bottom action buttons are wired to an OrderActionItem built for
 * this order.
 */
package unnamed;

import android.view.View;

import com.wellatra.smallstoretrade.order.vo.OrderVO;

/**
 * 订单item适配器
 */
public class OrderItemBinder  implements ItemBinder<OrderVO, OrderListItemFactory.OrderListViewHolder> {

    public OrderListFragment callback;

    public OrderItemBinder(OrderListFragment callback) {
        this.callback = callback;
    }

    @Override
    public void bind(final OrderVO orderVO, final int orderInfoPosition, OrderListItemFactory.OrderListViewHolder holder) {
        // A null order leaves the holder's earlier listeners in place.
        if (orderVO == null) {
            return;
        }

        /**
         * 点击订单跳转订单详情
         */
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.gotoOrderDetail(orderVO, orderInfoPosition);
            }
        });

        /**
         * 订单底部操作按钮
         */
        if (holder.operationView != null && holder.goodsItems != null) {
            // A fresh OrderActionItem per bind ties the buttons to this row's order, its position
            // and the fragment's current order type.
            OrderActionItem orderActionItem = new OrderActionItem();
            orderActionItem.setOrder(orderVO);
            orderActionItem.setStatus(orderInfoPosition);
            orderActionItem.bind(callback);
            orderActionItem.setType(callback.getOrderType());
            holder.goodsItems.setOperationListener(callback);
            holder.goodsItems.setButtonClickListener(holder.operationView, orderActionItem);
        }

    }

}
