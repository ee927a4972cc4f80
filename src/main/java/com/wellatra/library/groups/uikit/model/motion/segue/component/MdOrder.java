/*
 * Order reference carried in segue parameters: a numeric order type, an order number and a refund
 * number, exposed through public fields and matching accessors.
 */
package com.wellatra.library.groups.uikit.model.motion.segue.component;

import com.wellatra.library.groups.uikit.base.BaseObject;

/**
 * Description:
 * 订单
 */

public class MdOrder extends BaseObject {

    /**
     * Defaults to 0, which is outside the three codes listed, so a fresh object carries no valid
     * type until one is set.
     */
    public int md_order_type = 0; //订单类型。 1，虚拟订单;  2, 访客订单;  3，普通订单
    public String order_no = null;
    public String refundNo = null;

    public int getMd_order_type() {
        return md_order_type;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setMd_order_type(int md_order_type) {
        this.md_order_type = md_order_type;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }
}
