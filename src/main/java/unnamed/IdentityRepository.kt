/*
 * Calls the ID card list and save endpoints on the HOST_KALEIDO host through AddressApi. Each
 * method wraps its parameter object with the inherited createRequest, copies the three product ids
 * onto the parameter's basicInfo, sets appApiName, and then passes the request's sign together
 * with the request to the Retrofit call. The two list queries share one api name and differ only
 * in the page parameter: the "more" query sends a scrollIndex token, the refresh query does not.
 */
package unnamed

import com.wellatra.base.mvvm.model.BaseResponse
import com.wellatra.base.vo.request.IdentityListMoreReqParam
import com.wellatra.base.vo.request.IdentityListRefreshReqParam
import com.wellatra.base.vo.request.IdentityMorePageParam
import com.wellatra.base.vo.request.IdentityRefreshPageParam
import com.wellatra.base.vo.request.SaveCardReqParam
import com.wellatra.base.vo.response.IdentityDetailResp
import com.wellatra.base.vo.response.IdentityListResp

class IdentityRepository : ApiRequestBuilder() {
    /**
     * 身份证列表分页&跳转查询[more]
     *
     * @param ouId 运营组织ID
     * @param pageToken 页面token
     * @param pageNo 跳转页码
     * @param productId 产品ID
     * @param productInstanceId 产品实例ID
     * @param productVersionId 产品版本ID
     * @return BaseResponse<IdentityListResp>
     */
    suspend fun fetchIdentityListMore(
        ouId: Long?,
        pageToken: String?,
        pageNo: Long,
        productId: Long?,
        productInstanceId: Long?,
        productVersionId: Long?
    ): BaseResponse<IdentityListResp> {
        // pageToken goes into scrollIndex and pageNo into the pageSize field; ouId becomes
        // customerWid.
        val successResp = createRequest(
            IdentityListMoreReqParam(
                scrollPage = IdentityMorePageParam(
                    scrollIndex = pageToken,
                    pageSize = pageNo
                ), customerWid = ouId
            )
        )
        (successResp.param as IdentityListMoreReqParam).basicInfo?.productId = productId
        (successResp.param as IdentityListMoreReqParam).basicInfo?.productInstanceId =
            productInstanceId
        (successResp.param as IdentityListMoreReqParam).basicInfo?.productVersionId =
            productVersionId

        // Set after the ids and before the call, so the request sent carries both.
        successResp.appApiName = "OSUserInfo.idCard.queryIdCardListForB"
        // Retrofit's create builds a new AddressApi proxy on every call; the sign is passed as its
        // own argument alongside the request.
        return getRetrofit2(URLConfig.HOST_KALEIDO).create(
            AddressApi::class.java
        ).queryIdentityListMore(successResp.sign, successResp)
    }

    /**
     * 身份证列表刷新查询[refresh]
     *
     * @param ouId 运营组织ID
     * @param pageNo 跳转页码
     * @param productId 产品ID
     * @param productInstanceId 产品实例ID
     * @param productVersionId 产品版本ID
     * @return BaseResponse<IdentityListResp>
     */
    suspend fun fetchIdentityListRefresh(
        ouId: Long?,
        pageNo: Long,
        productId: Long?,
        productInstanceId: Long?,
        productVersionId: Long?
    ): BaseResponse<IdentityListResp> {
        // With no scrollIndex, this asks for a list from the start rather than continuing from a
        // token.
        val successResp = createRequest(
            IdentityListRefreshReqParam(
                scrollPage = IdentityRefreshPageParam(
                    pageSize = pageNo
                ), customerWid = ouId
            )
        )
        (successResp.param as IdentityListRefreshReqParam).basicInfo?.productId = productId
        (successResp.param as IdentityListRefreshReqParam).basicInfo?.productInstanceId =
            productInstanceId
        (successResp.param as IdentityListRefreshReqParam).basicInfo?.productVersionId =
            productVersionId
        successResp.appApiName = "OSUserInfo.idCard.queryIdCardListForB"
        return getRetrofit2(URLConfig.HOST_KALEIDO).create(
            AddressApi::class.java
        ).queryIdentityListRefresh(successResp.sign, successResp)
    }

    /**
     * 保存身份证[save]; the product ids go on basicInfo as in the list queries.
     */
    suspend fun saveIdCard(
        param: SaveCardReqParam,
        productId: Long?,
        productInstanceId: Long?,
        productVersionId: Long?
    ): BaseResponse<IdentityDetailResp> {
        val request = createRequest(param)
        // request.param is used without a cast here; a null basicInfo again skips the ids
        // silently.
        request.param.basicInfo?.productId = productId
        request.param.basicInfo?.productInstanceId = productInstanceId
        request.param.basicInfo?.productVersionId = productVersionId
        request.appApiName = "OSUserInfo.idCard.saveIdCardForB"
        return getRetrofit2(URLConfig.HOST_KALEIDO).create(AddressApi::class.java).saveIdCard(request.sign, request)
    }
}
