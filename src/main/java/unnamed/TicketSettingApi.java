/*
 * Retrofit calls for the receipt template. Both the read and the write post a ready-made body to
 * the same gateway endpoint, so only the operation name inside each body tells them apart.
 */
package unnamed;

import com.wellatra.base.common.ApiResultBean;
import com.wellatra.smallstorepublic.set.vo.TicketSettingResultVO;
import com.wellatra.smallstorepublic.set.vo.TicketSettingVO;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 小票模板接口，appApiName 在请求体里
 */
public interface TicketSettingApi {

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<TicketSettingVO>> querySmallTicket(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<TicketSettingResultVO>> updateOrInsertSmallTicket(@Body RequestBody body);
}
