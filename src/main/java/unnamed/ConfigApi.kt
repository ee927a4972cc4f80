/*
 * Retrofit endpoint that suspends on a GET for config data and returns a nullable wrapped
 * response.
 */
package unnamed

import com.wellatra.base.mvvm.model.BaseResponse
import retrofit2.http.GET

interface ConfigApi {
    @GET("xxx/xxx")
    suspend fun fetchConfig(): BaseResponse<ApiResponseData>?
}
