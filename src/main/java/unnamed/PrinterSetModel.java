/*
 * Declares the ticket template's load and save calls for subclasses to implement. It also exposes
 * AbstractApiClient's Retrofit and request-body builders to them as public methods.
 */
package unnamed;

import com.wellatra.smallstorepublic.set.vo.TicketSettingRequestVO;
import com.wellatra.smallstorepublic.set.vo.TicketSettingResultVO;
import com.wellatra.smallstorepublic.set.vo.TicketSettingVO;

import java.util.Map;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * 小票模板的读取与保存
 */
public abstract class PrinterSetModel extends AbstractApiClient {

    public abstract Flowable<TicketSettingVO> querySmallTicket();

    public abstract Flowable<TicketSettingResultVO> updateSmallTicket(TicketSettingRequestVO ticketSettingRequestVO);

    /**
     * Passes straight to getRetrofitForUrl, as buildRequestBody passes its arguments unchanged to
     * buildApiRequestBody.
     */
    public Retrofit getRetrofit(String url) {
        return getRetrofitForUrl(url);
    }

    public RequestBody buildRequestBody(String apiName, Map<String, Object> param) {
        return buildApiRequestBody(apiName, param);
    }
}
