/*
 * Retrofit declarations for the goods management requests, each returning a Flowable of an
 * ApiResultBean. Every method POSTs an already-built RequestBody to the same gateway path, so the
 * server tells requests apart only by the appApiName inside the body. The methods differ only in
 * the data type the reply is parsed into. GoodsRemoteClient builds the body, picks one of these
 * methods per call and unwraps the bean, turning a failed reply into an error.
 */
package unnamed;

import com.wellatra.base.common.ApiResultBean;
import com.wellatra.smallstoregoods.common.vo.OperationResultDataVO;
import com.wellatra.smallstoregoods.goods.vo.AddGoodsResponseVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsListDataVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsShortUrlVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsDetailVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenDataVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenTwoLevelDataVO;
import com.wellatra.smallstoregoods.goods.vo.ShopFxMarkUrlVo;
import com.wellatra.smallstoregoods.goods.vo.StockAndPriceVO;
import com.wellatra.smallstoregoods.goods.vo.UpdateGoodsResponseVO;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 商品管理接口，appApiName 在请求体里
 */
public interface GoodsManageApi {

    /**
     * All methods share this path. Adding a request means adding a method with its own reply type
     * and sending a distinct appApiName in the body, not adding a new path.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<GGoodsListDataVO>> queryGoodsList(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<OperationResultDataVO>> operate(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<GGoodsShortUrlVO>> queryShortUrl(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<AddGoodsResponseVO>> addGoods(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<UpdateGoodsResponseVO>> updateGoods(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<GoodsDetailVO>> queryGoodsDetail(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<GGoodsVO>> queryGoods(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<StockAndPriceVO>> queryStockAndPrice(@Body RequestBody body);

    /**
     * The reply data is parsed as a plain Object, so a caller gets no typed fields back from this
     * call.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<Object>> updateSkuPriceAndStock(@Body RequestBody body);

    /**
     * GoodsMainModel uses this one and the next two through call(), which passes in the method
     * reference and the built body.
     */
    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<ScreenDataVO>> queryScreenData(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<ScreenTwoLevelDataVO>> queryScreenTwoLevelData(@Body RequestBody body);

    @POST("kaleidoProcess/getResultByKaleido")
    Flowable<ApiResultBean<ShopFxMarkUrlVo>> queryShopFxMarkUrl(@Body RequestBody body);
}
