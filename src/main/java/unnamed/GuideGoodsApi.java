/*
 * Retrofit endpoints for guide goods. The goods list query and the spread goods query post to the
 * same kaleidoProcess/getResultByKaleido path and differ only in request body and response type.
 */
package unnamed;

import com.wellatra.base.common.ApiResultBean;
import com.wellatra.smallstoregoods.guidegoods.vo.GuideGoodsDataVO;
import com.wellatra.smallstoregoods.guidegoods.vo.GuideSpreadGoodsVO;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 导购商品（kaleido 网关）。
 */
public interface GuideGoodsApi {
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<GuideGoodsDataVO>> queryGoodsList(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<GuideSpreadGoodsVO>> querySpreadGoods(@Body RequestBody body);
}
