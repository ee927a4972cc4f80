/*
 * Sends bind and exit message requests: each wraps its parameters through buildRequest, calls the
 * matching ApiService endpoint at AppConfig2.baseUrl with the request's signature, and hands the
 * call to execute.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livemanager.common.message.BindMsgParam;
import com.wellatra.livemanager.common.message.ExitMsgParam;
import io.reactivex.rxjava3.core.Flowable;

public class MessageApiClient extends BaseApiClient{


    @Override
    public Flowable<JsonElement> bindMessage(BindMsgParam param) {
        BaseRequest request = buildRequest(param);
        request.setParam(param);
        return execute(createService(AppConfig2.baseUrl, ApiService.class).bind(request.getSign(), request));
    }

    @Override
    public Flowable<JsonElement> exitMessage(long id) {
        // The exit request carries only the given id.
        ExitMsgParam param = new ExitMsgParam();
        param.setExitWid(id);
        BaseRequest request = buildRequest(param);
        return execute(createService(AppConfig2.baseUrl, ApiService.class).exit(request.getSign(), request));
    }




}
