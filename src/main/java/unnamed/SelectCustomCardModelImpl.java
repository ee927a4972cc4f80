/*
 * Loads a customer's ID card list over HTTP. loadCustomCards wraps the parameter in a request,
 * names the server-side API on it and posts it through the CardApi Retrofit interface. The wrapped
 * response is turned into a Flowable that emits the card page itself.
 */
package unnamed;

import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoretrade.billing.vo.card.CustomerCardVo;
import com.wellatra.smallstoretrade.billing.vo.card.param.GetCustomNoParam;

import io.reactivex.rxjava3.core.Flowable;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * A customer's ID cards (ECApp.billing.queryCustomerIdCardList: the cards of the address book's
 * cards page).
 */
public class SelectCustomCardModelImpl extends SelectCustomCardNoView {

    /**
     * Retrofit contract for the shared process endpoint; the API name set on the request body
     * picks the server-side process.
     */
    public interface CardApi {
        @POST("kaleidoProcess/getResultByKaleido")
        Flowable<BaseResponse<ListPage<CustomerCardVo>>> queryIdCardList(@Header("sign") String sign, @Body BaseRequest<GetCustomNoParam> request);
    }

    @Override
    public Flowable<ListPage<CustomerCardVo>> loadCustomCards(GetCustomNoParam param) {
        BaseRequest<GetCustomNoParam> request = createRequest(param);
        // The request must name the API before it is sent, because the endpoint path alone does
        // not say which process to run.
        request.setAppApiName("ECApp.billing.queryCustomerIdCardList");
        // createService is called on every load. The sign header is read from the finished
        // request, and transformResponse strips the response wrapper.
        return transformResponse(createService(ApiHosts.baseUrl, CardApi.class).queryIdCardList(request.getSign(), request));
    }
}
