/*
 * Request parameter that carries a mutable lookup key on top of SynBaseParam.
 */
package com.wellatra.base.syncretic.model.req

import androidx.annotation.Keep

import com.wellatra.base.mvp.v2.model.SynBaseParam

@Keep
class GetIdsByKeyParam(var key: String) : SynBaseParam()
