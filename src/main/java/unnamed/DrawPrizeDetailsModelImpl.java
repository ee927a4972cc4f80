/*
 * Both calls work the same way: wrap the param in a BaseRequest, set the remote operation name,
 * then send the request and its sign through a LiveKaleidoApi for ApiClient.BASE_URL.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livecore.activities.param.DrawPrizeDetailsParam;
import com.wellatra.livecore.activities.param.UpdatePrizeParam;
import com.wellatra.livecore.activities.vo.DrawPrizeDetailsVo;
import com.wellatra.livecore.activities.vo.PrizeUpdateVo;

import io.reactivex.rxjava3.core.Flowable;

public class DrawPrizeDetailsModelImpl extends DrawPrizeDetailsModel {
    @Override
    public Flowable<DrawPrizeDetailsVo> getDetails(DrawPrizeDetailsParam param) {
        BaseRequest<DrawPrizeDetailsParam> request = buildRequest(param);
        // The name is set on the request before getSign is read from it and the request is sent.
        request.setAppApiName("WMLiveV2.drawPrize.get");
        // A new LiveKaleidoApi is created on every call.
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).getDrawPrizeDetails(request.getSign(), request));
    }

    @Override
    public Flowable<PrizeUpdateVo> updatePrize(UpdatePrizeParam param) {
        BaseRequest<UpdatePrizeParam> request = buildRequest(param);
        request.setAppApiName("WMLiveV2.drawPrize.edit");
        return wrapResponse(createApi(ApiClient.BASE_URL, LiveKaleidoApi.class).updatePrize(request.getSign(), request));
    }
}
