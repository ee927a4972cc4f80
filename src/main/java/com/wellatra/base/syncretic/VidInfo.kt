/*
 * Serializable record of a vid with its name, type, level, parent vid and paths, each nullable.
 */
package com.wellatra.base.syncretic

import java.io.Serializable

class VidInfo : Serializable {
    /**
     * vid : 行业插件Vid
     */
    var vid: Long? = null
    var vidName: String? = null
    var vidTypeName: String? = null
    var level: Int? = null
    var parentPath: String? = null
    var parentVidName: String? = null
    var parentVid: Long? = null
    var vidPath: String? = null
    var vidType: Int? = null
}
