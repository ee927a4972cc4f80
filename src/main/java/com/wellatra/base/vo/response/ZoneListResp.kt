/*
 * Wraps a nullable ArrayList of ZoneResp entries, so a null list stays distinct from an empty one.
 */
package com.wellatra.base.vo.response

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class ZoneListResp(
    var dataList: ArrayList<ZoneResp>?
) : Serializable
