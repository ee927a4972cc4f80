/*
 * Request filter for the order list, holding a list of delivery type codes and a list of order
 * status codes.
 */
package com.wellatra.smallstoretrade.pick.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

/**
 * 订单列表入参类
 */
public class QueryOrderListItemVO extends BaseVO{

    /**
     * The codes are Integer values, and this class does not tell a null list apart from an empty
     * one.
     */
    public List<Integer>deliveryTypes;
    public List<Integer>orderStatuses;

    public List<Integer> getDeliveryTypes() {
        return deliveryTypes;
    }

    public List<Integer> getOrderStatuses() {
        return orderStatuses;
    }

    public void setDeliveryTypes(List<Integer> deliveryTypes) {
        this.deliveryTypes = deliveryTypes;
    }

    public void setOrderStatuses(List<Integer> orderStatuses) {
        this.orderStatuses = orderStatuses;
    }
}
