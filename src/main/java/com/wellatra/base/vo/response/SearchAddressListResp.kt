/*
 * Holds one page of SearchAddressResp items; pageList may be null, and the three counters default
 * to zero.
 */
package com.wellatra.base.vo.response

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class SearchAddressListResp(
    var pageList: ArrayList<SearchAddressResp>?,
    var pageNum: Int = 0,
    var pageSize: Int = 0,
    var totalCount: Int = 0
) : Serializable
