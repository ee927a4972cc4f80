/*
 * Builds and sends the address gateway calls: listing the address book page by page, the phone
 * area codes, parsing typed address text, the division at a location, saving an address and
 * searching. Each call wraps its parameter with createRequest, names the gateway operation in
 * appApiName, then creates AddressApi on the Retrofit for a host and passes request.sign with the
 * request. The two list calls use URLConfig.HOST_KALEIDO and the others use
 * ApiConfig3.HOST_KALEIDO. Every method suspends, so it must be called from a coroutine.
 */
package unnamed

import com.wellatra.base.mvvm.model.BaseResponse
import com.wellatra.base.vo.request.AddressListMorePageParam
import com.wellatra.base.vo.request.AddressListRefreshReqParam
import com.wellatra.base.vo.request.AddressMorePageParam
import com.wellatra.base.vo.request.AddressRefreshPageParam
import com.wellatra.base.vo.request.IdentifyAddressReqParam
import com.wellatra.base.vo.request.LocationAddressReqParam
import com.wellatra.base.vo.request.SaveAddressReqParam
import com.wellatra.base.vo.request.SearchAddressReqParam
import com.wellatra.base.vo.request.ZoneListReqParam
import com.wellatra.base.vo.response.AddressListResp
import com.wellatra.base.vo.response.IdentifyAddressResp
import com.wellatra.base.vo.response.LocationAddressResp
import com.wellatra.base.vo.response.SearchAddressListResp
import com.wellatra.base.vo.response.ZoneListResp

/**
 * The address book's list: the first page (refresh) and the pages after it (more, from the
 * previous page's scroll index), with the product ids on the request's basicInfo.
 */
class AddressRepository : ApiRequestBuilder() {
    /**
     * Asks for the first page: the page parameter carries only pageSize and no scroll index.
     */
    suspend fun refreshAddressList(
        customerWid: Long?, productId: Long?, productInstanceId: Long?, productVersionId: Long?, pageSize: Long
    ): BaseResponse<AddressListResp> {
        val request = createRequest(AddressListRefreshReqParam(customerWid, AddressRefreshPageParam(pageSize)))
        // The product ids are written over whatever createRequest put in basicInfo, nulls
        // included; when basicInfo is null nothing is set and the request goes out without them.
        request.param.basicInfo?.apply {
            this.productId = productId
            this.productInstanceId = productInstanceId
            this.productVersionId = productVersionId
        }
        // Both list calls name the same operation, so only the page parameter type (refresh or
        // more) tells the first page from a later one.
        request.appApiName = "OSUserInfo.address.queryDeliveryAddressListForB"
        return getRetrofit2(URLConfig.HOST_KALEIDO).create(AddressApi::class.java)
            .requestAddressListRefresh(request.sign, request)
    }

    suspend fun loadMoreAddressList(
        customerWid: Long?, productId: Long?, productInstanceId: Long?, productVersionId: Long?,
        scrollIndex: String?, pageSize: Long
    ): BaseResponse<AddressListResp> {
        // scrollIndex is passed through as given, null included, so the caller must supply the
        // index from the page before.
        val request = createRequest(AddressListMorePageParam(customerWid, AddressMorePageParam(scrollIndex, pageSize)))
        request.param.basicInfo?.apply {
            this.productId = productId
            this.productInstanceId = productInstanceId
            this.productVersionId = productVersionId
        }
        request.appApiName = "OSUserInfo.address.queryDeliveryAddressListForB"
        return getRetrofit2(URLConfig.HOST_KALEIDO).create(AddressApi::class.java)
            .requestAddressListMore(request.sign, request)
    }

    /**
     * ZoneListReqParam is built with no arguments, so this request carries only the common fields
     * from createRequest.
     */
    suspend fun queryZoneList(): BaseResponse<ZoneListResp> {
        val baseRequest = createRequest(ZoneListReqParam())
        baseRequest.setAppApiName("OSUserInfo.address.queryPhoneAreaCode")
        return getRetrofit2(ApiConfig3.HOST_KALEIDO)
            .create(AddressApi::class.java)
            .requestZoneList(baseRequest.sign, baseRequest)
    }

    /**
     * addressInfo is the free text to parse; notSaveCache is sent as the integer given, with no
     * check of its value.
     */
    suspend fun identifyAddress(
        addressInfo: String,
        notSaveCache: Int
    ): BaseResponse<IdentifyAddressResp> {
        val baseRequest = createRequest(
            IdentifyAddressReqParam(
                addressInfo,
                notSaveCache
            )
        )
        baseRequest.setAppApiName("OSUserInfo.address.identifyAddress")
        return getRetrofit2(ApiConfig3.HOST_KALEIDO)
            .create(AddressApi::class.java)
            .requestIdentifyAddress(baseRequest.sign, baseRequest)
    }

    /**
     * The coordinates go to the gateway unchanged, with no range check.
     */
    suspend fun queryLocationAddress(
        latitude: kotlin.Double,
        longitude: kotlin.Double
    ): BaseResponse<LocationAddressResp> {
        val baseRequest = createRequest(
            LocationAddressReqParam(latitude, longitude)
        )
        baseRequest.setAppApiName("OSUserInfo.address.queryDivisionByLocation")
        return getRetrofit2(ApiConfig3.HOST_KALEIDO)
            .create(AddressApi::class.java)
            .requestLocationAddress(baseRequest.sign, baseRequest)
    }

    /**
     * The response body is typed Any, so callers can read the status but get no typed data back.
     */
    suspend fun saveDeliveryAddress(param: SaveAddressReqParam): BaseResponse<Any> {
        val baseRequest = createRequest(param)
        baseRequest.setAppApiName("OSUserInfo.address.saveDeliveryAddressForB")
        return getRetrofit2(ApiConfig3.HOST_KALEIDO)
            .create(AddressApi::class.java)
            .requestSaveAddress(baseRequest.sign, baseRequest)
    }

    /**
     * The caller builds the whole search parameter; this only signs it, names the operation and
     * sends it.
     */
    suspend fun searchAddress(
        param: SearchAddressReqParam
    ): BaseResponse<SearchAddressListResp> {
        val baseRequest = createRequest(param)
        baseRequest.setAppApiName("OSUserInfo.address.searchAddress")
        return getRetrofit2(ApiConfig3.HOST_KALEIDO)
            .create(AddressApi::class.java)
            .requestSearchAddress(baseRequest.sign, baseRequest)
    }
}
