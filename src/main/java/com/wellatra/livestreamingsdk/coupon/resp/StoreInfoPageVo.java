package com.wellatra.livestreamingsdk.coupon.resp;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the merchant's stores, with how many there are in all.
 */
public class StoreInfoPageVo implements Serializable {
    public List<StoreInfoVo> results;
    public int totalCount;

    public List<StoreInfoVo> getResults() {
        return results;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
