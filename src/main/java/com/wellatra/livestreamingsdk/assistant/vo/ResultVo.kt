/*
 * Outcome of create and delete calls, where result stays null until it is set.
 */
package com.wellatra.livestreamingsdk.assistant.vo

import com.wellatra.base.vo.BaseVO

class ResultVo : BaseVO() {
    var result:Boolean? = null
}
