package unnamed;

import android.view.View;

import com.wellatra.smallstoretrade.order.vo.OrderVO;

/**
 * 订单item适配器
 */
public class OrderItemBinder  implements ItemBinder<OrderVO, OrderListAdapter.OrderListViewHolder> {

    public OrderListFragment callback;

    public OrderItemBinder(OrderListFragment callback) {
        this.callback = callback;
    }

    @Override
    public void bind(final OrderVO orderVO, final int orderInfoPosition, OrderListAdapter.OrderListViewHolder holder) {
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
            OrderActionItem orderActionItem = new OrderActionItem();
            orderActionItem.setOrder(orderVO);
            orderActionItem.setPosition(orderInfoPosition);
            orderActionItem.setCallback(callback);
            orderActionItem.setOrderType(callback.getOrderType());
            holder.goodsItems.setCallback(callback);
            holder.goodsItems.bindOperations(holder.operationView, orderActionItem);
        }

    }

}
