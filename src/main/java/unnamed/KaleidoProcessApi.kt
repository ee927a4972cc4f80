/*
 * Retrofit interface with two JSON POST calls to the same kaleidoProcess path. The suspend call
 * sends a sign header and a typed BaseRequest body and returns a BaseResponse. The other sends a
 * raw RequestBody and returns an RxJava 2 Flowable.
 */
package unnamed

import com.wellatra.base.currency.bean.BosCurrencyInfoResponse
import com.wellatra.base.currency.bean.BosCurrencyParam
import com.wellatra.base.mvp.v2.model.BaseRequest
import com.wellatra.base.mvvm.model.BaseResponse
import com.wellatra.smallstorepublic.common.ApiResultBean
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO

import io.reactivex.Flowable
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface KaleidoProcessApi {

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("kaleidoProcess/getResultByKaleido")
    suspend fun getResultByKaleido(
        @Header("sign") sign: String?,
        @Body request: BaseRequest<BosCurrencyParam?>,
    ): BaseResponse<BosCurrencyInfoResponse>

    /**
     * This has the same path and name as the call above. Kotlin tells the two overloads apart by
     * their parameter lists, and this one sends no sign header.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("kaleidoProcess/getResultByKaleido")
    fun getResultByKaleido(@Body requestBody: RequestBody): Flowable<ApiResultBean<CSUpdateOrderDataVO>>

}
