/*
 * Paging settings for the first address page carry only a page size and no cursor.
 */
package com.wellatra.base.vo.request

import java.io.Serializable

class AddressRefreshPageParam(
    var pageSize: Long?, //每一页的条数
):Serializable
