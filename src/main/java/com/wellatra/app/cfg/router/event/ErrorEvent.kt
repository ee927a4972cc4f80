/*
 * Immutable error payload whose code and message both default to null.
 */
package com.wellatra.app.cfg.router.event

import java.io.Serializable

data class ErrorEvent(val code:String? = null, val message:String? = null):Serializable
