/*
 * Retrofit interface for the cashier's guide list. It posts a prebuilt request body to the shared
 * process endpoint and gets back a result wrapper around a list page of guides; the caller must
 * build that body with the right API name.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.vo.SelectGuiderVO;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 收银的导购列表（ECApp.guideCommon.findCashierGuiderList）。
 */
public interface SelectGuiderRequestImpl {
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<BaseListVO<SelectGuiderVO>>> findCashierGuiderList(@Body RequestBody body);
}
