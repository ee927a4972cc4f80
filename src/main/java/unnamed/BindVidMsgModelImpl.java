package unnamed;

import com.google.gson.JsonElement;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livemanagernew.common.message.BindVidMsgParam;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Sends the signed request to LiveManagerApi's initializeSetting (live/setting/initializeV2) at
 * UrlConfig.BASE_URL; the answer is left as it comes.
 */
public class BindVidMsgModelImpl extends BindVidMsgModel {
    @Override
    public Flowable<JsonElement> bindVidMsg(BindVidMsgParam param) {
        BaseRequest<BindVidMsgParam> request = buildRequest(param);
        return wrapResponse(createApi(UrlConfig.BASE_URL, LiveManagerApi.class).initializeSetting(request.getSign(), request));
    }
}
