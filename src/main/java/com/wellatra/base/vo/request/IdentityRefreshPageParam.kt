/*
 * First-page identity paging holds only a nullable page size, and @Keep stops shrinking from
 * removing or renaming it.
 */
package com.wellatra.base.vo.request

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class IdentityRefreshPageParam(
    var pageSize:Long?, //每一页的条数
):Serializable {
}
