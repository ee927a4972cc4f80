/*
 * Implements the live-room goods calls by building a signed BaseRequest for each call. Each method
 * wraps its parameter with createRequest and names the remote API with setAppApiName. It then
 * creates ApiService2 for ApiConfig.baseUrl, sends the request with its signature, and passes the
 * resulting Flowable to applyResult from LiveGoodsRepository.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livestreamingsdk.player.requestvo.DeleteGoodsParam;
import com.wellatra.livestreamingsdk.player.requestvo.IMKeyParam;
import com.wellatra.livestreamingsdk.player.requestvo.MarkGoodsParam;
import com.wellatra.livestreamingsdk.player.vo.ExplainGoodsData;
import com.wellatra.livestreamingsdk.player.vo.MarkGoodsResult;
import io.reactivex.rxjava3.core.Flowable;

public class RetrofitGoodsRepository extends LiveGoodsRepository {

    @Override
    public Flowable<ExplainGoodsData> explainGoods(IMKeyParam imKeyParam) {
        BaseRequest baseRequest = createRequest(imKeyParam);
        baseRequest.setAppApiName("WMLive.liveRoom.goodsList");
        return applyResult(createService(ApiConfig.baseUrl, ApiService2.class).getGoodsList(baseRequest.getSign(), baseRequest));
    }

    @Override
    public Flowable<MarkGoodsResult> markGoods(MarkGoodsParam param) {
        BaseRequest request = createRequest(param);
        request.setAppApiName("WMLive.liveRoom.goodsMark");
        return applyResult(createService(ApiConfig.baseUrl, ApiService2.class).markGoods(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> deleteGoods(DeleteGoodsParam param) {
        BaseRequest request = createRequest(param);
        // Deletion reports only a Boolean, through the same applyResult path as the goods queries.
        request.setAppApiName("WMLive.liveRoom.deleteToolRecord");
        return applyResult(createService(ApiConfig.baseUrl, ApiService2.class).deleteToolRecord(request.getSign(), request));
    }
}
