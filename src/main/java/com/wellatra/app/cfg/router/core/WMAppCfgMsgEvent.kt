/*
 * Message event carrying an integer type and an optional string body.
 */
package com.wellatra.app.cfg.router.core

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class WMAppCfgMsgEvent(var msgType:Int, var msgBody:String?):Serializable{

    companion object {
        /**
         * msgType value marking a successful authority result.
         */
        const val MSG_TYPE_AUTHORITY_SUCCESS = 100
    }
}
