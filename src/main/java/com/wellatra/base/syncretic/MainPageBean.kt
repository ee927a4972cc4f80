/*
 * Serializable record of a main page with its product and version identifiers, each nullable until
 * set.
 */
package com.wellatra.base.syncretic

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MainPageBean : Serializable {
    /**
     * Gson reads the JSON key mainPageNumber into mainPageID, so the Kotlin name is not used as
     * the key.
     */
    @SerializedName(value = "mainPageNumber")
    var mainPageID: String? = null
    var mainPageName: String? = null

    /**
     * 广场创建的产品ID
     */
    var productId: Long? = null

    /**
     * 产品版本id(当前模块的版本)
     */
    val productVersionId: Long? = null

    /**
     * 产品版本id列表（关联模块的版本多个，加上当前模块的版本一个）
     */
    var productVersionIdList: List<Long>? = null

    /**
     * 产品实例ID 0未注册态
     * 商品ID
     */
    var productInstanceId: Long? = null
}
