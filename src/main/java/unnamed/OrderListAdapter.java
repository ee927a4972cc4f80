/*
 * Recycler adapter for order list items. Each holder shows a time line chosen by orderType, the
 * order status, the paid amount with freight, one inflated row per goods item, and a bar of
 * operation buttons. The buttons come from the item's operation list. Their clicks go through
 * OrderButtonHandler to an OrderPromotionPresenter that is built on each bind; it carries the
 * order converted by toOrderVO and the VerificationListFragment passed in. A holder reuses its
 * button group across binds and clears its goods container each time.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.base.utils.DateUtils;
import com.wellatra.base.widget.button.ButtonLocation;
import com.wellatra.base.widget.button.ButtonStyle;
import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.smallstorepublic.widget.TagTextView;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.vo.OrderOperationVO;
import com.wellatra.smallstoretrade.order.vo.OrderVO;
import com.wellatra.smallstoretrade.pick.vo.QueryOrderListItemResponse;

import java.util.List;

public class OrderListAdapter extends BaseRecyclerAdapter<QueryOrderListItemResponse>{
    /**
     * Takes the operation callbacks and is bound to the presenter made for each row.
     */
    public VerificationListFragment listener;
    public int orderType;
    /**
     * Read at bind time for the "entryType" intent extra, which falls back to -1 when absent.
     */
    public BaseActivity activity;

    public OrderListAdapter(VerificationListFragment listener, BaseActivity activity, List<QueryOrderListItemResponse> list, int orderType) {
        super(activity, list);
        this.orderType = orderType;
        this.listener = listener;
        this.activity = activity;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout params are not resolved against the
        // RecyclerView.
        View view = View.inflate(context, R.layout.ectrade_item_ver_list,null);
        return new OrderViewHolder(view);
    }
    public class OrderViewHolder extends BaseViewHolder<QueryOrderListItemResponse>{

        public OrderButtonHandler<VerificationListFragment> listenerBinder;
        public TextView timeText;
        public TextView priceText;
        public TextView statusText;
        public LinearLayout goodsContainer;
        public LinearLayout buttonContainer;
        public ButtonBarBuilder buttonBuilder;
        public OperationButtonGroup buttonGroup;

        public OrderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findViews() {
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            priceText = (TextView) itemView.findViewById(R.id.tv_price);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
            goodsContainer= (LinearLayout) itemView.findViewById(R.id.ll_goods);
            buttonContainer = (LinearLayout) itemView.findViewById(R.id.ll_buttons);
            //按钮lib
            buttonBuilder = ButtonBarBuilder.ofLocation(ButtonLocation.SELF);
            listenerBinder = new OrderButtonHandler<>();

        }

        /**
         * 按钮
         */
        public final void bindButtons(final QueryOrderListItemResponse item,final int type) {
            // When the item has no operations, the bar is hidden and no presenter is built or
            // listener bound.
            if (ListUtils.isEmpty(item.getOperationList())) {
                buttonContainer.setVisibility(View.GONE);
            } else {
                buttonContainer.setVisibility(View.VISIBLE);
                // The builder lives as long as the holder, so the previous item's buttons are
                // cleared first.
                buttonBuilder.clearButtons();
                for (int i = 0; i < item.getOperationList().size(); i++) {
                    OrderOperationVO orderOperationVO = item.getOperationList().get(i);
                    // The operation type is passed as a string; type 3, for example, becomes "3".
                    buttonBuilder.addButton(orderOperationVO.getName(), String.valueOf(orderOperationVO.getOperationType()), ButtonStyle.HOLLOW_BLUE);
                }
                // The group's view is added to the container only once; later binds just swap its
                // buttons, so the container never holds two groups.
                if (buttonGroup == null) {
                    buttonGroup = new OperationButtonGroup(context, buttonBuilder.build());
                    buttonContainer.addView(buttonGroup.getView());
                } else {
                    buttonGroup.setButtons(buttonBuilder.build());
                }

                // A new presenter on every bind, so a recycled holder's buttons act on the item
                // now shown.
                OrderPromotionPresenter presenter = new OrderPromotionPresenter();
                // type is the adapter position that bind passes in.
                presenter.setStatus(type);
                presenter.setOrder(toOrderVO(item));
                presenter.setType(activity.getIntent().getIntExtra("entryType", -1));
                presenter.bind(listener);

                listenerBinder.setOperationListener(listener);
                listenerBinder.setButtonClickListener(buttonGroup, presenter);
            }
        }

        /**
         * 转换数据
         */
        public final OrderVO toOrderVO(QueryOrderListItemResponse item) {
            // Copies six fields: promotion info, order number, operations, receiver mobile, pickup
            // site name and address.
            OrderVO vo = new OrderVO();
            vo.setGoodsPromotionInfo(item.getGoodsPromotionInfo());
            vo.setOrderNo(item.getOrderNo());
            vo.setOperationList(item.getOperationList());
            vo.setReceiverMobile(item.getReceiverMobile());
            vo.setSelfPickupSiteName(item.getSelfPickupSiteName());
            vo.setReceiverAddress(item.getReceiverAddress());
            return vo;
        }

        @Override
        public void bind(QueryOrderListItemResponse response, int position) {
            bindButtons(response,position);
            // orderType 2, 3 and 1 choose the delivery, confirm-received and create time; any
            // other value leaves timeText as it was.
            if (orderType == 2) {
                // Appending "" turns the time value into the string that formatTime takes.
                timeText.setText("备货时间:" + DateUtils.formatTime(response.getDeliveryTime() + ""));
            }
            else if (orderType == 3){
                timeText.setText("核销时间:" + DateUtils.formatTime(response.getConfirmReceivedTime() + ""));
            }else if (orderType == 1){
                timeText.setText("下单时间:"+DateUtils.formatTime(response.getCreateTime()+""));
            }
            statusText.setText(response.getOrderStatusName());
            // With payment 12.50 and freight 0 the text reads 实收款：, symbol, 12.50, then (运费：,
            // symbol, 0); the symbol-plus-payment part, a 15dp size converted to pixels and the
            // plain amount are passed as further arguments.
            SpannableStringBuilder builder = SpanUtils.sizeBoldSpan("实收款：" + CurrencyFormatter.getCurrencySymbol() + response.getPaymentAmount() + " "
                            + "(运费：" + CurrencyFormatter.getCurrencySymbol() + response.getDeliveryAmount()+ ")",
                            (CurrencyFormatter.getCurrencySymbol() + response.getPaymentAmount()), DensityUtils.dpToPx(context,15),
                            response.getPaymentAmount().toString(),
                            true);
            priceText.setText(builder);
            // Rows from a previous bind are removed before the current item's rows are added.
            goodsContainer.removeAllViews();
            for (int i = 0; i < response.getItemList().size() ; i++) {
                View view = View.inflate(context,R.layout.ectrade_item_good_details,null);
                RoundedImageView iv_good = (RoundedImageView) view.findViewById(R.id.iv_good);
                // The cast requires that the layout's name view is a TagTextView.
                TextView tv_good_name = (TagTextView) view.findViewById(R.id.tv_good_name);
                TextView tv_style = (TextView) view.findViewById(R.id.tv_style);
                TextView tv_number = (TextView) view.findViewById(R.id.tv_number);
                TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
                TextView tv_right_text = (TextView) view.findViewById(R.id.right_text);
                TextView tv_right_details = (TextView) view.findViewById(R.id.right_details);
                View view_null = view.findViewById(R.id.view_null);
                // Every row but the last shows the separator view; with three items, rows 0 and 1
                // show it.
                if (i != response.getItemList().size() - 1) {
                    view_null.setVisibility(View.VISIBLE);
                }

                ImageLoader3.ImageLoaderBuilder builder1 = ImageLoader3.with(context);
                // The placeholder shows until the image loads.
                builder1.setPlaceholder(R.drawable.common_defualt_avatar);
                builder1.url(response.getItemList().get(i).getImageUrl());
                builder1.into(iv_good);
                tv_good_name.setText(response.getItemList().get(i).getGoodsTitle());
                tv_style.setText(SkuTextUtils.format(response.getItemList().get(i).getSkuName()));
                tv_number.setText("x" + response.getItemList().get(i).getSkuNum());
                // This view shows the item's rights status name in red with the unbold order
                // status style.
                tv_money.setText(response.getItemList().get(i).getRightsStatusName());
                tv_money.setTextColor(context.getResources().getColor(R.color.font_red));
                tv_money.setTextAppearance(context, R.style.ectrade_order_status_unbold);
                goodsContainer.addView(view);
            }
        }
    }
}
