/*
 * Each method wraps its param with buildRequest, sets the remote method name, and passes the
 * request with its signature to a LiveKaleidoApi client, then lets wrapResponse turn the reply
 * into the Flowable. operatePullNew and switchPullNew use the same operatePrize endpoint and the
 * same param type; only the API name tells deletion from ending.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livecore.activities.param.CanCreatePullParam;
import com.wellatra.livecore.activities.param.OperationPrizeParam;
import com.wellatra.livecore.activities.param.PullNewListParam;
import com.wellatra.livecore.activities.vo.PullNewVo;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Each call builds a request from its param, names the remote operation, signs it and sends it to
 * ApiClient.BASE_URL through LiveKaleidoApi.
 */
public class PullNewModelImpl extends PullNewModel {
    @Override
    public Flowable<List<PullNewVo>> getPullNewList(PullNewListParam param) {
        BaseRequest<PullNewListParam> request = buildRequest(param);
        request.setAppApiName("WMLiveV2.campaign.list");
        // A LiveKaleidoApi client is requested on each call, and the signature goes as its own
        // argument beside the request.
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).listPullNew(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> operatePullNew(OperationPrizeParam param) {
        BaseRequest<OperationPrizeParam> request = buildRequest(param);
        // Same endpoint and param as switchPullNew; this name is what makes the call a deletion.
        request.setAppApiName("WMLiveV2.campaign.delete");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).operatePrize(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> switchPullNew(OperationPrizeParam param) {
        BaseRequest<OperationPrizeParam> request = buildRequest(param);
        // Reuses operatePrize; the campaign.end name is the only difference from operatePullNew.
        request.setAppApiName("WMLiveV2.campaign.end");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).operatePrize(request.getSign(), request));
    }

    @Override
    public Flowable<Boolean> checkCanCreate(CanCreatePullParam param) {
        BaseRequest<CanCreatePullParam> request = buildRequest(param);
        request.setAppApiName("WMLiveV2.campaign.canCreate");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).canCreatePull(request.getSign(), request));
    }
}
