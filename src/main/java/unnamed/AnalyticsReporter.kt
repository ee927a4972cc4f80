/*
 * Fills an event builder with app-wide settings from AppConfig5, three product ids and a map of
 * extra parameters. reportEvent does the filling. reportProductEvent reads the three ids out of
 * the same property map, so those ids end up both as builder fields and as string parameters.
 * reportProperties does the same with a null event name.
 */
package unnamed

object AnalyticsReporter {

    fun reportEvent(eventKey: String?,
                    productId: Long?,
                    productInstanceId:Long?,
                    productVersionId: Long?,
                    properties: Map<String, *>?) {

        val builder = EventBuilder.create()
        // AppConfig5.getInstance() is fetched again for each field, so each value is whatever the
        // instance returns at that moment.
        builder.setAppId(AppConfig5.getInstance().appId)
        builder.setChannel(AppConfig5.getInstance().channel)
        builder.setShopId(AppConfig5.getInstance().shopId)
        builder.setStoreId(AppConfig5.getInstance().storeId)
        builder.setPlatform(AppConfig5.getInstance().platform)

        builder.setProductId(productId)
        builder.setProductInstanceId(productInstanceId)
        builder.setProductVersionId(productVersionId)

        // A null map adds no parameters. Null values are passed on as null rather than the text
        // "null".
        properties?.forEach {
            builder.addParam(it.key, it.value?.toString())
        }

        builder.setEventName(eventKey)
    }

    fun reportProductEvent(eventKey: String?, properties: Map<String, *>?) {
        // For example "42" becomes 42L, while an Int 42 or a Double 42.0 becomes null, because
        // asLong only accepts String and Long.
        val productId = properties?.get("productId").asLong()
        val productInstanceId = properties?.get("productInstanceId").asLong()
        val productVersionId = properties?.get("productVersionId").asLong()

        reportEvent(eventKey, productId, productInstanceId, productVersionId, properties)
    }

    fun reportProperties(properties: Map<String, *>?) {
        reportProductEvent(null, properties)
    }

    /**
     * Only a String, parsed with toLongOrNull, or an actual Long yields a value. For example "7x"
     * gives null and 7L gives 7L.
     */
    private fun Any?.asLong(): Long? {
        return if (this is String) {
            this.toLongOrNull()
        }
        else if (this is Long) {
            this
        }
        else {
            null
        }
    }
}
