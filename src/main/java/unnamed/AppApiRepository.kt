/*
 * Creates a ConfigApi from a Retrofit instance and suspends on fetchConfig.
 */
package unnamed

class AppApiRepository : ApiRequestBuilder() {
    suspend fun fetchData() = getRetrofit2("http://your host address").let {
        it.create(ConfigApi::class.java).fetchConfig()
    }
}
