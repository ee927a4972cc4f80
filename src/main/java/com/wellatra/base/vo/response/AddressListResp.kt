/*
 * One page of buyer addresses together with its paging data; either part may be null.
 */
package com.wellatra.base.vo.response

import androidx.annotation.Keep

import java.io.Serializable
import java.util.ArrayList

@Keep
data class AddressListResp(
    var addressList: ArrayList<AddressResp>?,
    var pageRespDTO: PageResp?
) : Serializable
