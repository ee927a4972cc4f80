package unnamed;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import com.wellatra.smallstoretrade.order.vo.OrderVO;

/**
 * 统一对订单对象的封装
 */
public abstract class OrderPresenterBase<T> {

    public BaseActivity activity;

    public OrderVO order;

    public OrderDetailsVO orderDetails;

    public int status;

    public int type;

    public T data;

    /**
     * A null argument is replaced by an empty OrderDetailsVO. getOrderDetails still returns null
     * if this setter never ran.
     */
    public void setOrderDetails(OrderDetailsVO orderDetails) {
        if (orderDetails == null) {
            this.orderDetails = new OrderDetailsVO();
        } else {
            this.orderDetails = orderDetails;
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    /**
     * With no order set, a new OrderVO is made on each call, so changes to it are not kept.
     */
    public OrderVO getOrderOrEmpty() {
        return order == null ? new OrderVO(): order;
    }

    public OrderDetailsVO getOrderDetails() {
        return orderDetails;
    }

    /**
     * Returns 0 when no order is set.
     */
    public Long getOrderNo() {
        return order != null ? order.getOrderNo() : 0L;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setOrder(OrderVO order) {
        this.order = order;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * What the operation buttons (OrderButtonHandler) ask of the order they act on; each page's
     * subclass answers for its own order (list row, details, verification list).
     */
    public void bind(T view) {
        this.data = view;
    }

    /** Called before an operation leaves the page, so the page knows which order to reload. */
    public void onOperationStart() {
    }

    /** 1 or 2: the order's delivery type, which decides what "deliver" and "prepare" open. */
    public int getSourceType() {
        return 0;
    }

    /** A cycle-purchase order (promotion type 2) goes to its cycle pages. */
    public boolean isCycleOrder() {
        return false;
    }

    /** Write-off (15) opens the operation page instead of confirming in place. */
    public boolean needWriteOffPage() {
        return false;
    }

    /** Stock-up (14) opens the operation page instead of confirming in place. */
    public boolean needStockUpPage() {
        return false;
    }

    public void beforeDeliveryFinish() {
    }

    public boolean hasAfterSale() {
        return false;
    }

    /** The self-pickup refer id that write-off and stock-up send with the order. */
    public Long getOperationParam() {
        return null;
    }

    public Object getTrackInfo() {
        return null;
    }

    public void onDeliverClick() {
    }

    /**
     * No extra id by default. Subclasses may override.
     */
    public Long getExtraId() {
        return null;
    }

    /**
     * init, refresh and release are empty hooks for subclasses.
     */
    public void init() {

    }

    public void refresh() {

    }

    public void release() {

    }
}
