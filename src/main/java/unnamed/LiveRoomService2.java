package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.livestreamingsdk.player.requestvo.DeleteGoodsParam;
import com.wellatra.livestreamingsdk.player.requestvo.IMKeyParam;
import com.wellatra.livestreamingsdk.player.requestvo.MarkGoodsParam;
import com.wellatra.livestreamingsdk.player.vo.ExplainGoodsData;
import com.wellatra.livestreamingsdk.player.vo.MarkGoodsResult;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The live room's Retrofit service (goods of the room). Every operation goes through the kaleido
 * gateway and is told apart by the request's appApiName.
 */
public interface LiveRoomService2 {

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<ExplainGoodsData>> getGoodsList(@Header("sign") String sign, @Body BaseRequest<IMKeyParam> baseRequest);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<MarkGoodsResult>> markGoods(@Header("sign") String sign, @Body BaseRequest<MarkGoodsParam> baseRequest);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/kaleido/getResultByKaleido")
    Flowable<BaseResponse<Boolean>> deleteToolRecord(@Header("sign") String sign, @Body BaseRequest<DeleteGoodsParam> baseRequest);
}
