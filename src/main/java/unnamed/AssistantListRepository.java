package unnamed;

import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.livebase.http.model.LiveBaseParam;
import com.wellatra.livebase.http.model.PagedResponse;
import com.wellatra.livestreamingsdk.assistant.request.DeleteAssistantReq;
import com.wellatra.livestreamingsdk.assistant.vo.AssistantVo;
import com.wellatra.livestreamingsdk.assistant.vo.ResultVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The assistant list's model: list a page of the account's assistants, delete one. Requests are
 * wrapped with the common fields (wrapParam), sent through a service of the url (createApi), and
 * answer the response's data (wrapResult).
 */
public abstract class AssistantListRepository extends BaseModel {

    public abstract Flowable<PagedResponse<AssistantVo>> listAssistants(LiveBaseParam param);

    public abstract Flowable<ResultVo> deleteAssistant(DeleteAssistantReq param);

    public <P extends BaseParam> BaseRequest<P> wrapParam(P param) {
        return createRequest(param);
    }

    public <T> T createApi(String url, Class<T> service) {
        return createService(url, service);
    }

    public <D> Flowable<D> wrapResult(Flowable<BaseResponse<D>> call) {
        return transformResponse(call);
    }
}
