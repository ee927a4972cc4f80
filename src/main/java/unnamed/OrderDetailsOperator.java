/*
 * Order-detail logic for OrderDetailsActivity, built on OrderPresenterBase. orderDetails is the
 * source it reads and order is the request it fills. Several of the checks also narrow order's
 * operation list to a single operation found by type in orderDetails, so calling them changes
 * order. findOperation never returns null: an unknown type yields an empty OrderOperationVO.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.activity.OrderDetailsActivity;
import com.wellatra.smallstoretrade.order.vo.GoodsVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsOrderList;
import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import com.wellatra.smallstoretrade.order.vo.OrderOperationVO;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.Encoder;

public class OrderDetailsOperator extends OrderPresenterBase<OrderDetailsActivity> {

    @Override
    public void bind(OrderDetailsActivity context) {
        super.bind(context);
        // Keeps the activity field in step with the bound context.
        activity = context;
    }

    @Override
    public void beforeDeliveryFinish() {
        List<OrderOperationVO> operationList = new ArrayList<>();
        // Replaces the operation list with the single operation of type 3.
        operationList.add(findOperation(3));
        order.setOperationList(operationList);
    }

    @Override
    public void onOperationStart() {
        //查询订单详情
        data.requestOrderDetail();
    }

    @Override
    public boolean isCycleOrder() {
        /**
         * 促销订单时只保留类型为6的操作
         */
        boolean isPromotionOrder = isPromotionOrder();
        // Besides answering, this leaves only operation 6 on the order when the order is a
        // promotion.
        if (isPromotionOrder) {
            List<OrderOperationVO> list = new ArrayList<>();
            list.add(findOperation(6));
            order.setOperationList(list);
        }
        return isPromotionOrder;
    }

    /**
     * 促销订单时设置订单号并只保留指定操作
     *
     * @return 是否为促销订单
     */
    public final boolean submitOperation(int Encoder) {
        boolean isPromotionOrder = isPromotionOrder();
        // Example: for promotion type 2 with operations [14, 15], needStockUpPage copies the order
        // number, keeps only 14 and returns true. Any other type leaves order untouched and
        // returns false.
        if (isPromotionOrder) {
            order.setOrderNo(orderDetails.getOrderNo());
            List<OrderOperationVO> operationList = new ArrayList<>();
            operationList.add(findOperation(Encoder));
            order.setOperationList(operationList);
        }
        return isPromotionOrder;
    }

    /**
     * 查找订单操作列表中的具体操作
     */
    public final OrderOperationVO findOperation(int type) {
        List<OrderOperationVO> operationList = orderDetails.getOperationList();

        // With no list, or with no match in it, the method falls through to a new empty operation.
        if (!StringUtils4.isEmpty(operationList)) {
            for (int i = 0; i < operationList.size(); i++) {
                OrderOperationVO operation = operationList.get(i);
                // The first match wins, so when a type appears twice the earlier entry is
                // returned.
                if (operation.getOperationType().intValue() == type) {
                    return operation;
                }
            }
        }
        return new OrderOperationVO();
    }

    /**
     * 促销类型为2的订单
     */
    public boolean isPromotionOrder() {
        // Each step is null-checked, so missing promotion info or a missing type counts as not a
        // promotion.
        if (orderDetails.getGoodsPromotionInfo() != null
                && orderDetails.getGoodsPromotionInfo().getPromotionType() != null
                && 2 == orderDetails.getGoodsPromotionInfo().getPromotionType().intValue()) {
            return true;
        }
        return false;
    }

    /**
     * 支付状态为1或2时视为已支付
     */
    public boolean isPaid() {
      // Payment statuses 1 and 2 count as paid. Payment info must be present, because it is not
      // null-checked.
      int paymentStatus = orderDetails.getPaymentInfo().getPaymentStatus();
      return paymentStatus==2||paymentStatus==1;
    }

    /**
     * 判断是否有商品处于售后状态1
     */
    @Override
    public boolean hasAfterSale() {
        boolean isRefunding = false;
        // The loop does not stop early. The result is true if any item has rights status 1, and
        // false for an empty list.
        for (int i = 0; i < orderDetails.getItemList().size(); i++) {
            if (orderDetails.getItemList().get(i).getRightsStatus().intValue() == 1) {
                isRefunding = true;
            }
        }
        return isRefunding;
    }

    /**
     * 获取配送方式，没有配送信息时返回0
     */
    @Override
    public int getSourceType() {
        OrderDetailsVO orderDetails = this.orderDetails;
        // Returns 0 when either the details or the delivery detail is null.
        if (!(null == orderDetails || null == orderDetails.getDeliveryDetail())) {
            return this.orderDetails.getDeliveryDetail().getDeliveryType();
        } else {
            return 0;
        }
    }

    /**
     * 获取自提订单的referId
     */
    @Override
    public Long getOperationParam() {
        // Returns the referId of the first logistics order of the self-pickup detail. It returns
        // null when any level is missing or the list is empty.
        if (!(null == orderDetails.getDeliveryDetail()
                || null == orderDetails.getDeliveryDetail().getSelfPickupDetail())) {
            List<LogisticsOrderList> logisticsOrderLists = orderDetails.getDeliveryDetail().getSelfPickupDetail()
                    .getLogisticsOrderList();
            if (!StringUtils4.isEmpty(logisticsOrderLists)) {
                LogisticsOrderList logisticsOrderList = logisticsOrderLists.get(0);
                if (!(null == logisticsOrderList)) {
                    return Long.valueOf(logisticsOrderList.getReferId());
                }
            }
        }
        return null;
    }

    @Override
    public boolean needWriteOffPage() {
        // Operation type 15 is kept for the write-off page, and type 14 is kept for the stock-up
        // page below.
        return submitOperation(15);
    }

    @Override
    public boolean needStockUpPage() {
        return submitOperation(14);
    }
}
