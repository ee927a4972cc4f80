/*
 * Paging settings for later address pages, holding a cursor string and page size, both nullable.
 */
package com.wellatra.base.vo.request

import java.io.Serializable

class AddressMorePageParam(
    var scrollIndex: String?, //分页游标
    var pageSize: Long?, //每页条数
) :Serializable {
}
