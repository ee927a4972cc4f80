/*
 * Response holding one nullable Boolean result, which is null until set.
 */
package com.wellatra.livecore.assistant.vo

import com.wellatra.base.vo.BaseVO

class ResultVo : BaseVO() {
    var result: Boolean? = null
}
