package unnamed;

import com.wellatra.base.mvp.v2.model.BaseResponse;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Retrofit;

/**
 * Base of the live module's repositories: requests carry the store (StoreIdRequestInterceptor),
 * and a Retrofit call's envelope is unwrapped into its data (toObservable / execute).
 */
public abstract class LiveBaseRepository extends StoreIdRequestInterceptor {

    public <D> Flowable<D> toObservable(Flowable<BaseResponse<D>> call) {
        return transformResponse(call);
    }

    public <D> Flowable<D> execute(Flowable<BaseResponse<D>> call) {
        return transformResponse(call);
    }

    public <D> Flowable<D> handleResult(Flowable<BaseResponse<D>> call) {
        return transformResponse(call);
    }

    public <D> Flowable<D> applyResult(Flowable<BaseResponse<D>> call) {
        return transformResponse(call);
    }

    /** Unwraps the envelope; the request is made on the io scheduler. */
    public <D> Flowable<D> applySchedulers(Flowable<BaseResponse<D>> call) {
        return transformResponse(call).subscribeOn(Schedulers.io());
    }

    public <D> Flowable<D> createStream(FlowableOnSubscribe<D> onSubscribe) {
        return createObservable(onSubscribe);
    }

    public Retrofit createRetrofit(String url) {
        return getRetrofit(url);
    }

    public Retrofit getRetrofitForUrl(String url) {
        return getRetrofit(url);
    }

    public void runRequest(Disposable disposable) {
        addDisposable(disposable);
    }
}
