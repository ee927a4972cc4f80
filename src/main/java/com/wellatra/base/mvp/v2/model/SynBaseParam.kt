/*
 * Request parameter base extending BaseParam; i18n and extendInfo are pre-created with defaults,
 * while basicInfo and the id fields start null.
 */
package com.wellatra.base.mvp.v2.model

open class SynBaseParam : BaseParam() {
    //基础信息模型
    var basicInfo: SynBasicInfoParam? = null

    var vid: Long?= null

    var vidType: Int? = null

    var bosId: Long? = null

    //国际化
    var i18n: SynI18NParam? = SynI18NParam()

    //扩展信息
    var extendInfo: ExtendInfoParam? = ExtendInfoParam()

}
