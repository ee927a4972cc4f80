/*
 * Request parameter carrying only a customer wid, which stays null until set since it is a boxed
 * Long.
 */
package com.wellatra.smallstoretrade.billing.vo.card.param;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class GetCustomNoParam extends BaseParam {

    public Long customerWid;

    public Long getCustomerWid() {
        return customerWid;
    }

    public void setCustomerWid(Long customerWid) {
        this.customerWid = customerWid;
    }
}
