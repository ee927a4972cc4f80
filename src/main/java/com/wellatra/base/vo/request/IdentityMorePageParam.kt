/*
 * Cursor and page size for later identity list pages, marked @Keep so code shrinking leaves it
 * intact.
 */
package com.wellatra.base.vo.request

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class IdentityMorePageParam(
    var scrollIndex:String?,//分页游标
    var pageSize:Long?, //每一页的条数
):Serializable{
}
