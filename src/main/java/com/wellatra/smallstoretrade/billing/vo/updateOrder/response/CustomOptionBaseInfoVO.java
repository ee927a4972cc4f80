/*
 * Names an option base by id and level. Both are boxed, so either may be null.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

public class CustomOptionBaseInfoVO extends BaseVO {
    public Long id;
    public Integer level;

    public Long getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }
}
