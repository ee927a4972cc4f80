package unnamed

import com.wellatra.base.currency.bean.BosCurrencyInfoResponse
import com.wellatra.base.currency.bean.BosCurrencyParam
import com.wellatra.base.mvp.v2.model.BaseRequest
import com.wellatra.base.mvvm.model.BaseResponse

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
    ): BaseResponse<BosCurrencyInfoResponse>?

}
