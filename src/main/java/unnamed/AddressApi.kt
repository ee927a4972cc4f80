/*
 * Retrofit declarations of the address and ID-card calls. Every call is a suspend POST of JSON to
 * one shared gateway path, and only the request body's parameter type tells the operations apart.
 * Each call takes an optional sign header and returns a BaseResponse wrapping the typed result.
 */
package unnamed

import com.wellatra.base.mvp.v2.model.BaseRequest
import com.wellatra.base.mvvm.model.BaseResponse
import com.wellatra.base.vo.request.AddressListMorePageParam
import com.wellatra.base.vo.request.AddressListRefreshReqParam
import com.wellatra.base.vo.request.IdentityListMoreReqParam
import com.wellatra.base.vo.request.IdentityListRefreshReqParam
import com.wellatra.base.vo.request.SaveCardReqParam
import com.wellatra.base.vo.request.IdentifyAddressReqParam
import com.wellatra.base.vo.request.LocationAddressReqParam
import com.wellatra.base.vo.request.SaveAddressReqParam
import com.wellatra.base.vo.request.SearchAddressReqParam
import com.wellatra.base.vo.request.ZoneListReqParam
import com.wellatra.base.vo.response.AddressListResp
import com.wellatra.base.vo.response.IdentifyAddressResp
import com.wellatra.base.vo.response.IdentityDetailResp
import com.wellatra.base.vo.response.IdentityListResp
import com.wellatra.base.vo.response.LocationAddressResp
import com.wellatra.base.vo.response.SearchAddressListResp
import com.wellatra.base.vo.response.ZoneListResp
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The address book's and ID cards' calls (OSUserInfo.address.* / OSUserInfo.idCard.*) on the
 * kaleido gateway; the request's appApiName names the operation.
 */
interface AddressApi {
    /**
     * Fetches the first page of the address list. A null sign makes Retrofit leave the header out.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("kaleidoProcess/getResultByKaleido")
    suspend fun requestAddressListRefresh(@Header("sign") sign: String?, @Body body: BaseRequest<AddressListRefreshReqParam>): BaseResponse<AddressListResp>

    /**
     * Same path and result type as the refresh call. The page parameter asks for a further page.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("kaleidoProcess/getResultByKaleido")
    suspend fun requestAddressListMore(@Header("sign") sign: String?, @Body body: BaseRequest<AddressListMorePageParam>): BaseResponse<AddressListResp>

    /**
     * Returns the zones for the region described by the parameter.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("kaleidoProcess/getResultByKaleido")
    suspend fun requestZoneList(@Header("sign") sign: String?, @Body body: BaseRequest<ZoneListReqParam>): BaseResponse<ZoneListResp>

    /**
     * Sends text to be parsed into an address and returns the recognised fields.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("kaleidoProcess/getResultByKaleido")
    suspend fun requestIdentifyAddress(@Header("sign") sign: String?, @Body body: BaseRequest<IdentifyAddressReqParam>): BaseResponse<IdentifyAddressResp>

    /**
     * Turns a location in the parameter into an address.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("kaleidoProcess/getResultByKaleido")
    suspend fun requestLocationAddress(@Header("sign") sign: String?, @Body body: BaseRequest<LocationAddressReqParam>): BaseResponse<LocationAddressResp>

    /**
     * The result is typed Any, so callers can rely on the response wrapper but not on a typed
     * body.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("kaleidoProcess/getResultByKaleido")
    suspend fun requestSaveAddress(@Header("sign") sign: String?, @Body body: BaseRequest<SaveAddressReqParam>): BaseResponse<Any>

    /**
     * Searches addresses by the parameter's query and returns a result list.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("kaleidoProcess/getResultByKaleido")
    suspend fun requestSearchAddress(@Header("sign") sign: String?, @Body body: BaseRequest<SearchAddressReqParam>): BaseResponse<SearchAddressListResp>

    /**
     * Loads a further page of ID cards. It shares IdentityListResp with the refresh call.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("kaleidoProcess/getResultByKaleido")
    suspend fun queryIdentityListMore(@Header("sign") sign: String?, @Body body: BaseRequest<IdentityListMoreReqParam>): BaseResponse<IdentityListResp>

    /**
     * Loads the first page of ID cards.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("kaleidoProcess/getResultByKaleido")
    suspend fun queryIdentityListRefresh(@Header("sign") sign: String?, @Body body: BaseRequest<IdentityListRefreshReqParam>): BaseResponse<IdentityListResp>

    /**
     * Saves a card and returns its detail.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("kaleidoProcess/getResultByKaleido")
    suspend fun saveIdCard(@Header("sign") sign: String?, @Body body: BaseRequest<SaveCardReqParam>): BaseResponse<IdentityDetailResp>
}
