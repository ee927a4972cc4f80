/*
 * Request parameters that pair customerWid with an AddressMorePageParam cursor for fetching later
 * address pages.
 */
package com.wellatra.base.vo.request

import com.wellatra.base.mvp.v2.model.SynBaseParam

class AddressListMorePageParam(
        var customerWid: Long?,
        var scrollPage: AddressMorePageParam
) :SynBaseParam() {
}
