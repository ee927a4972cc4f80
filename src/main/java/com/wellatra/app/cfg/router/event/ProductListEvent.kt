/*
 * Event carrying an integer type and a nullable list of ProductInfoVO items.
 */
package com.wellatra.app.cfg.router.event

import androidx.annotation.Keep

import com.wellatra.app.cfg.router.net.res.ProductInfoVO

import java.io.Serializable

@Keep
data class ProductListEvent(var eventType:Int, var productList: List<ProductInfoVO>?): Serializable{
    companion object{
        /**
         * eventType value marking the event as a product list.
         */
        const val TYPE_PRODUCTS = 1227
    }
}
