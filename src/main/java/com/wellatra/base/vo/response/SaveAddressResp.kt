/*
 * Reports a save result; id defaults to null and isSuccess to true.
 */
package com.wellatra.base.vo.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SaveAddressResp(
    var id: String? = null,
    var isSuccess: Boolean = true
) : Serializable
