package unnamed;

import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 新版 Model 的基类：以 BaseModel 建请求（公共字段、wid/pid）、建服务、取出应答的 data
 */
public abstract class BaseRequestInterceptor extends BaseModel {

    public <P extends BaseParam> BaseRequest<P> buildRequest(P param) {
        return createRequest(param);
    }

    public <T> T createApi(String url, Class<T> clazz) {
        return createService(url, clazz);
    }

    public <D> Flowable<D> wrapResponse(Flowable<BaseResponse<D>> observable) {
        return transformResponse(observable);
    }

    public <D> Flowable<D> wrapObservable(Flowable<BaseResponse<D>> observable) {
        return transformResponse(observable);
    }

    public <D> Flowable<D> handleResponse(Flowable<BaseResponse<D>> observable) {
        return transformResponse(observable);
    }
}
