/*
 * Serializable request payload holding wid, SDK key and version, signature and package name.
 */
package com.wellatra.app.cfg.net.req

import java.io.Serializable

data class AuthorityParam(
    var wid: Long?, var sdkKey: String?,
    var sdkVersion: String?,
    var signature: String?,
    //包名
    var packageName: String?
) : Serializable
