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
        return order != null ? order.getOrderNo().longValue() : 0L;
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

    public abstract int getLayoutId();
    public abstract boolean isAvailable();
    public abstract boolean isVisible();
    public abstract boolean isEnabled();
    public abstract boolean isSelected();
    public abstract boolean isChecked();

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
