/*
 * Three calls, one for each remote operation: list, delete and push. operatePrize and exportPrizes
 * send the same param type through the same LiveKaleidoApi method and differ only in the operation
 * name set on the request.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livecore.activities.param.DrawPrizeListParam;
import com.wellatra.livecore.activities.param.OperationPrizeParam;
import com.wellatra.livecore.activities.vo.DrawPrizeListVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Each call builds a request from its param, names the remote operation, signs it and sends it to
 * ApiClient.BASE_URL through LiveKaleidoApi.
 */
public class DrawPrizeModelImpl extends DrawPrizeModel {
    @Override
    public Flowable<DrawPrizeListVo> getPrizeList(DrawPrizeListParam param) {
        BaseRequest<DrawPrizeListParam> request = buildRequest(param);
        request.setAppApiName("WMLiveV2.drawPrize.list");
        // Each call creates its own LiveKaleidoApi.
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).getDrawPrizeList(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> operatePrize(OperationPrizeParam param) {
        BaseRequest<OperationPrizeParam> request = buildRequest(param);
        // This operation name is what makes operatePrize a delete.
        request.setAppApiName("WMLiveV2.drawPrize.delete");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).operatePrize(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> exportPrizes(OperationPrizeParam param) {
        BaseRequest<OperationPrizeParam> request = buildRequest(param);
        // This call also uses operatePrize's endpoint; only the push operation name set above
        // changes what the server does.
        request.setAppApiName("WMLiveV2.drawPrize.push");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).operatePrize(request.getSign(), request));
    }
}
