/*
 * Serializable response with accessToken, signSalt and expiresIn, defaulting to empty strings and
 * zero.
 */
package com.wellatra.app.cfg.net.res

import java.io.Serializable

data class AuthorityRes(
    var accessToken: String = "",
    var signSalt: String = "",
    var expiresIn: Int = 0
) : Serializable
