package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livecore.player.requestvo.FxParam;
import io.reactivex.rxjava3.core.Flowable;

public class SdpUpdateApi extends LiveFxApi{

    @Override
    public Flowable<Boolean> updateSdp(FxParam param) {
        BaseRequest request = buildRequest(param);
        // The app API name selects the server operation; FxApi.sendFx carries it with the request
        // signature.
        request.setAppApiName("WMLiveV2.liveRoom.SdpUpdate");
        return execute(createService(ApiHosts.API_CLIENT, FxApi.class).sendFx(request.getSign(), request));
    }
}
