package unnamed;

import com.wellatra.base.mvp.v2.model.BaseResponse;
import io.reactivex.rxjava3.core.Flowable;

import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.base.mvp.v2.model.BaseRequest;

/**
 * Model base whose requests pass through buildRequest, so that subclasses can add fields to every
 * request param before it is wrapped (StoreIdRequestInterceptor adds the store).
 */
public abstract class BaseRequestInterceptor extends BaseModel {

    public <P extends BaseParam> BaseRequest<P> buildRequest(P request) {
        return createRequest(request);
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
