package com.wellatra.base.vo

import com.wellatra.base.mvp.v2.model.SynBaseParam

/**
 * @描述: 身份证识别基础参数
 */
class IdentityBaseParam: SynBaseParam() {

}
