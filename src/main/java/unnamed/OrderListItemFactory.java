/*
 * Builds and binds the rows of an order list. The factory inflates a row layout and wraps it in a
 * holder. The holder looks up its views once in bindViews. For each order, bindOrder fills the
 * date, status, delivery type, store, amount, goods rows and operation buttons. Goods rows and the
 * button group stay inside the holder and are refilled on rebind rather than rebuilt.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.vo.GoodsVO;
import com.wellatra.smallstoretrade.order.vo.OrderOperationVO;
import com.wellatra.smallstoretrade.order.vo.OrderVO;

import java.util.List;

/**
 * 订单列表Item的视图创建和绑定数据的service.
 */

public class OrderListItemFactory implements ViewHolderFactory {

    @Override
    public BaseViewHolder2 createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new OrderListViewHolder(inflater.inflate(R.layout.ectrade_vi_order_list_item, parent, false));
    }

    /**
     * bindViews must run before bindOrder, because bindOrder uses the context and views that
     * bindViews sets.
     */
    public static class OrderListViewHolder extends BaseViewHolder2<OrderVO> {
        public Context context;
        // 创建时间
        public TextView createDateView;
        //订单状态
        public TextView orderStatusView;
        // 配送方式
        public TextView deliveryTypeView;
        // 处理门店
        public TextView processStoreView;
        // 订单金额
        public TextView orderAmountView;
        // 商品列表
        public LinearLayout goodsContainer;
        /**
         * Kept across binds; its buttons are cleared and added again for each order.
         */
        public ButtonBarBuilder operationBuilder;
        public LinearLayout operationContainer;
        public OperationButtonGroup operationView;
        public OrderButtonHandler<OrderListFragment> goodsItems;

        public OrderListViewHolder(View rootLayout){
            super(rootLayout);
        }

        private boolean isSellerAccount() {
            // True only for the new-retail channel with scene type 1, and only then is the
            // processing store row shown.
            return ChannelConfig.isNewRetail() && (UserSession.getInstance().getSceneType() == 1L);
        }

        @Override
        public void bindViews(View root) {
            context = root.getContext();
            createDateView = (TextView) root.findViewById(R.id.tv_create_date);
            orderStatusView = (TextView) root.findViewById(R.id.tv_order_status);
            deliveryTypeView = (TextView) root.findViewById(R.id.tv_delivery_type);
            processStoreView = (TextView) root.findViewById(R.id.tv_process_store);
            orderAmountView = (TextView) root.findViewById(R.id.tv_order_amount);
            goodsContainer = (LinearLayout)root.findViewById(R.id.ll_goods);

            operationContainer = (LinearLayout) root.findViewById(R.id.ll_operation_button);
            operationBuilder = ButtonBarBuilder.ofType(0);
            operationView = new OperationButtonGroup(context);
            operationContainer.addView(operationView.getView());

            goodsItems = new OrderButtonHandler<>();
        }

        @Override
        public void bindOrder(Object o, int i, OrderVO orderVO) {
            // A null order leaves the row showing whatever it held before.
            if(orderVO == null){
                return;
            }
            createDateView.setText(context.getResources().getString(R.string.eccommon_create_date, orderVO.getCreateTime()));
            orderStatusView.setText(orderVO.getOrderStatusName());
            deliveryTypeView.setText(orderVO.getDeliveryTypeName());
            // The delivery type row is hidden when its name is empty.
            deliveryTypeView.setVisibility(StringUtils4.isEmpty(orderVO.getDeliveryTypeName()) ? View.GONE : View.VISIBLE);
            processStoreView.setText(context.getResources().getString(R.string.eccommon_process_store, orderVO.getProcessStoreTitle()));
            processStoreView.setVisibility(isSellerAccount() ? View.VISIBLE : View.GONE);
            // 订单总金额
            CharSequence text = SpanUtils.sizeBoldSpan(context.getResources().getString(R.string.eccommon_text_order_amount,
                    CurrencyFormatter.getCurrencySymbol(), orderVO.getPaymentAmount()),
                    CurrencyFormatter.getCurrencySymbol() + orderVO.getPaymentAmount(),
                    DensityUtils.dp2px(context, 15), orderVO.getPaymentAmount().toString(), true);
            // A null span result clears the amount text instead of passing null.
            orderAmountView.setText(text == null ? "" : text);
            updateGoodsViews(orderVO);// 填充商品列表.
            updateOperations(orderVO.getOperationList());
        }

        private void updateOperations(List<OrderOperationVO> operations){
            // A null or empty list hides the whole button row. The later null checks stop the
            // update if bindViews has not set up the builder or group.
            boolean isEmpty = StringUtils4.isEmpty(operations);
            operationContainer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            if(isEmpty || operationBuilder == null || operationView == null){
                return;
            }
            operationBuilder.clearButtons();
            for(OrderOperationVO operation : operations){
                // Each operation adds one button labelled with its name, with its type passed as a
                // string.
                operationBuilder.addButtonNoStroke(operation.getName(), String.valueOf(operation.getOperationType()));
            }
            operationView.setButtons(operationBuilder.build());
        }

        private void addGoodsView(GoodsVO goodsVO){
            GoodsItemHolder itemHolder = GoodsItemHolder.create(context);
            itemHolder.bindData(new GoodsItemConverter().convert(goodsVO));
            View childView = itemHolder.getRootView();
            // The holder is stored as the row's tag, so updateGoodsViews can rebind this row later
            // instead of creating a new one.
            childView.setTag(itemHolder);
            goodsContainer.addView(childView);
        }

        /**
         * Reuses goods rows. It refills the first ones, appends rows for extra goods and drops
         * surplus rows from the end. For example, 3 rows and 1 good refill row 0 and remove 2
         * rows, while 1 row and 3 goods refill 1 row and add 2. An empty goods list removes all
         * rows and returns early.
         */
        private void updateGoodsViews(OrderVO orderVO){
            List<GoodsVO> goodsList = orderVO.getItemList();
            if(StringUtils4.isEmpty(goodsList)){
                goodsContainer.removeAllViews();
                return;
            }
            int goodsViewCount = goodsContainer.getChildCount();
            // With no rows yet, one row is added per good.
            if(goodsViewCount == 0){
                for (int i = 0, size = goodsList.size(); i < size; i++) {
                    GoodsVO goodsVO = goodsList.get(i);
                    addGoodsView(goodsVO);
                }
            }else{
                boolean appendedView = false;
                for(int i=0, size = goodsList.size(); i < size; i++){
                    GoodsVO goodsVO = goodsList.get(i);
                    if(i < goodsViewCount){
                        View itemView = goodsContainer.getChildAt(i);
                        Object object = itemView.getTag();
                        // A row whose tag is not a GoodsItemHolder keeps its old content.
                        if(object != null && object instanceof GoodsItemHolder){
                            GoodsItemHolder goodsItemHolder = (GoodsItemHolder) object;
                            goodsItemHolder.bindData(new GoodsItemConverter().convert(goodsVO));
                        }
                    }else{
                        addGoodsView(goodsVO);
                        appendedView = true;
                    }
                }

                // Surplus rows can exist only when nothing was appended. For example, 4 rows and 2
                // goods remove 2.
                if(!appendedView && goodsViewCount > goodsList.size()){
                    int removeCount = goodsViewCount - goodsList.size();
                    for(int i=0; i < removeCount; i++){
                        // The count is read again on each pass, so the current last row is the one
                        // removed every time.
                        int realViewCount = goodsContainer.getChildCount();
                        goodsContainer.removeViewAt(realViewCount - 1);
                    }
                }
            }
        }
    }

}
