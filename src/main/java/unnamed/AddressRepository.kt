package unnamed

import com.wellatra.base.mvvm.model.BaseResponse
import com.wellatra.base.vo.request.AddressListMorePageParam
import com.wellatra.base.vo.request.AddressListRefreshReqParam
import com.wellatra.base.vo.request.AddressMorePageParam
import com.wellatra.base.vo.request.AddressRefreshPageParam
import com.wellatra.base.vo.response.AddressListResp

/**
 * The address book's list: the first page (refresh) and the pages after it (more, from the
 * previous page's scroll index), with the product ids on the request's basicInfo.
 */
class AddressRepository : ApiRequestBuilder() {
    suspend fun refreshAddressList(
        customerWid: Long?, productId: Long?, productInstanceId: Long?, productVersionId: Long?, pageSize: Long
    ): BaseResponse<AddressListResp> {
        val request = createRequest(AddressListRefreshReqParam(customerWid, AddressRefreshPageParam(pageSize)))
        request.param.basicInfo?.apply {
            this.productId = productId
            this.productInstanceId = productInstanceId
            this.productVersionId = productVersionId
        }
        request.appApiName = "OSUserInfo.address.queryDeliveryAddressListForB"
        return getRetrofit2(URLConfig.HOST_KALEIDO).create(AddressApi::class.java)
            .requestAddressListRefresh(request.sign, request)
    }

    suspend fun loadMoreAddressList(
        customerWid: Long?, productId: Long?, productInstanceId: Long?, productVersionId: Long?,
        scrollIndex: String?, pageSize: Long
    ): BaseResponse<AddressListResp> {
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
}
