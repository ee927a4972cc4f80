/*
 * Suspending query for the BOS currency config. It builds a request around a fresh
 * BosCurrencyParam, names the Kaleido API, adds a channelType header of 1 and nulls basicInfo. It
 * then posts the request with its sign to the Kaleido host.
 */
package unnamed

import com.wellatra.base.currency.bean.BosCurrencyInfoResponse
import com.wellatra.base.currency.bean.BosCurrencyParam
import com.wellatra.base.mvvm.model.BaseResponse
import java.util.HashMap

class CurrencyInfoRepository : BaseRequestInterceptor() {


    suspend fun queryBosCurrency():BaseResponse<BosCurrencyInfoResponse> {
        val requestData= buildRequest(BosCurrencyParam())
                        .apply {
                            appApiName = "XYMerchantCenter.config.queryBosCurrency"
                            // Headers may come back null from buildRequest, so the map is created
                            // before the channelType entry is put.
                            if (headers == null) {
                                headers = HashMap()
                            }
                            val header:MutableMap<String,Any> = headers
                            header["channelType"] = 1
                            (param as BosCurrencyParam).basicInfo=null
                        }

      return   getRetrofit(ApiConfig3.HOST_KALEIDO).create(KaleidoProcessApi::class.java)
                    .getResultByKaleido(requestData.sign, requestData)
    }
}
