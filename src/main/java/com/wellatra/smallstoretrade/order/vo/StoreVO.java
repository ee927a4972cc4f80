/*
 * One store: a boxed Long id, null when absent, and its name.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class StoreVO extends BaseVO {
    public Long id;
    public String storeName;

    public Long getId() {
        return id;
    }

    public String getStoreName() {
        return storeName;
    }
}
