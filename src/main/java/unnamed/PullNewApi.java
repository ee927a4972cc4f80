/*
 * Implements the create, fetch and edit calls for a campaign. Each method builds a request from
 * its parameter object, tags it with a remote API name and sends it through a LiveKaleidoApi
 * client at ApiClient.BASE_URL, passing the request's signature beside it. The client's result is
 * passed through wrapResponse and returned as a Flowable. All three methods follow the same order
 * of build, name, then send.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livecore.activities.param.CreatePullNewParam;
import com.wellatra.livecore.activities.param.PullNewDetailsParam;
import com.wellatra.livecore.activities.param.UpdatePullNewParam;
import com.wellatra.livecore.activities.vo.CreatePullNewVo;
import com.wellatra.livecore.activities.vo.PullNewVo;
import com.wellatra.livecore.activities.vo.UpdatePullNewVo;
import io.reactivex.rxjava3.core.Flowable;

public class PullNewApi extends UpdatePullNewModel{
    @Override
    public Flowable<CreatePullNewVo> createPullNew(CreatePullNewParam createPullNewParam) {
        BaseRequest<CreatePullNewParam> request=buildRequest(createPullNewParam);
        // The API name chooses the server operation. The three methods differ only in this string
        // and in which client method they call.
        request.setAppApiName("WMLiveV2.campaign.add");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).createPullNew(request.getSign(), request));
    }

    @Override
    public Flowable<PullNewVo> getPullNew(PullNewDetailsParam pullNewDetailsParam) {
        BaseRequest<PullNewDetailsParam> request=buildRequest(pullNewDetailsParam);
        request.setAppApiName("WMLiveV2.campaign.get");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).getPullNewDetails(request.getSign(),request));
    }

    @Override
    public Flowable<UpdatePullNewVo> updatePullNew(UpdatePullNewParam updatePullNewParam) {

        BaseRequest<UpdatePullNewParam> request=buildRequest(updatePullNewParam);
        request.setAppApiName("WMLiveV2.campaign.edit");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).updatePullNew(request.getSign(), request));
    }
}
