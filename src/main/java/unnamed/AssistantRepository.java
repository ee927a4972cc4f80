package unnamed;

import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.livestreamingsdk.assistant.request.CreateAssistantReq;
import com.wellatra.livestreamingsdk.assistant.vo.ResultVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The create-assistant model: adds an assistant by phone and nickname. Same request helpers as
 * AssistantListRepository (wrapCall answers the response's data).
 */
public abstract class AssistantRepository extends BaseModel {

    public abstract Flowable<ResultVo> createAssistant(CreateAssistantReq param);

    public <P extends BaseParam> BaseRequest<P> wrapParam(P param) {
        return createRequest(param);
    }

    public <T> T createApi(String url, Class<T> service) {
        return createService(url, service);
    }

    public <D> Flowable<D> wrapCall(Flowable<BaseResponse<D>> call) {
        return transformResponse(call);
    }
}
