package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livecore.player.requestvo.FxParam;
import io.reactivex.rxjava3.core.Flowable;

public class SdpUpdateApi extends LiveFxApi{

    @Override
    public Flowable<Boolean> sendFx(FxParam param) {
        BaseRequest request = buildRequest(param);
        // The app API name selects the server operation; LiveKaleidoApi.sendFx carries it with the
        // request signature.
        request.setAppApiName("WMLiveV2.liveRoom.SdpUpdate");
        return wrapResponse(createService(ApiHosts.API_CLIENT, LiveKaleidoApi.class).sendFx(request.getSign(), request));
    }
}
