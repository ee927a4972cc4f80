/*
 * Implements four live-room goods operations as remote calls returning Flowables: goods list,
 * recommend-reason edit, goods deletion and goods mark. Every method follows the same steps.
 * buildRequest wraps the parameter object and setAppApiName names the server operation. createApi
 * builds an ApiService2 client for ApiConfig2.BASE_URL, the request's signature is passed
 * alongside the request body, and execute wraps the resulting stream.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livestreamingsdk.player.requestvo.DeleteGoodsParam;
import com.wellatra.livestreamingsdk.player.requestvo.EditRecommendReasonParam;
import com.wellatra.livestreamingsdk.player.requestvo.IMKeyParam;
import com.wellatra.livestreamingsdk.player.requestvo.MarkGoodsParam;
import com.wellatra.livestreamingsdk.player.vo.ExplainGoodsData;
import com.wellatra.livestreamingsdk.player.vo.MarkGoodsResult;
import io.reactivex.rxjava3.core.Flowable;

public class LiveGoodsService extends LiveGoodsModel {


    @Override
    public Flowable<ExplainGoodsData> getGoodsList(IMKeyParam param) {
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.liveRoom.goodsList");
        // A new ApiService2 client is requested from createApi on every call rather than held in a
        // field.
        return execute(createApi(ApiConfig2.BASE_URL, ApiService2.class).goodsList(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> editRecommendReason(EditRecommendReasonParam param) {
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.goods.editRoomGoods");
        return execute(createApi(ApiConfig2.BASE_URL, ApiService2.class).editRoomGoods(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> deleteGoods(DeleteGoodsParam param) {
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.liveRoom.deleteToolRecord");
        return execute(createApi(ApiConfig2.BASE_URL, ApiService2.class).deleteToolRecord(request.getSign(), request));
    }

    @Override
    public Flowable<MarkGoodsResult> markGoods(MarkGoodsParam param) {
        BaseRequest request = buildRequest(param);
        request.setAppApiName("WMLive.liveRoom.goodsMark");
        return execute(createApi(ApiConfig2.BASE_URL, ApiService2.class).goodsMark(request.getSign(), request));
    }


}
