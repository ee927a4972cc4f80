package com.wellatra.livestreamingsdk.coupon.req;

import com.wellatra.livestreamingsdk.base.model.PagedParam;

/**
 * A page of the merchant's stores for the coupon store dialog.
 */
public class StoreListParam extends PagedParam {
}
