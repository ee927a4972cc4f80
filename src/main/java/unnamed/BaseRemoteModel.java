/*
 * Base for remote data models: it turns a parameter into a BaseRequest carrying device and
 * debug-session data, creates Retrofit services, and turns streams of BaseResponse<D> into streams
 * of D. Each handleResponse or handleResponseWithError subscription adds its upstream Disposable
 * to the shared disposables set and removes it when the stream ends or is cancelled. release()
 * disposes whatever remains, so call it at the end of the model's life.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.wellatra.livestreamingsdk.base.BaseApplication;
import com.wellatra.media.base.mvp.model.BaseParam;
import com.wellatra.media.base.mvp.model.BaseRequest;
import com.wellatra.media.base.mvp.model.BaseResponse;

import io.reactivex.BackpressureStrategy;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseRemoteModel {
    /**
     * Shared by every stream this model builds; it is created in the instance initializer, so it
     * exists before any subclass constructor body runs.
     */
    public CompositeDisposable disposables;

    {
        disposables = new CompositeDisposable();
    }


    /**
     * 获取 {@link Retrofit}
     */
    public Retrofit getRetrofit(String baseUrl) {
        return RetrofitManager.getInstance().getRetrofit(baseUrl);
    }

    /**
     * 构建请求体
     */
    public <P extends BaseParam> BaseRequest<P> buildRequest(P param) {
        BaseRequest<P> pBaseRequest = new BaseRequest<>();
        pBaseRequest.setAppVersion(DeviceInfoUtils.getVersionName(BaseApplication.getInstance()));
        pBaseRequest.setDeviceType(DeviceInfoUtils.getDeviceModel());
        pBaseRequest.setOsType("android");
        pBaseRequest.setOsVersion(DeviceInfoUtils.getSdkVersion());

        String wellatra_sub_env_label = PrefsHelper.getString("wellatra_sub_env_label");

        // TextUtils.isEmpty treats null and "" alike, so setHeaders is called only when a label is
        // stored under that PrefsHelper key.
        if (!TextUtils.isEmpty(wellatra_sub_env_label)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("wellatra-sub-env-label", wellatra_sub_env_label);
            pBaseRequest.setHeaders(headers);
        }

        // In debug sessions the param is changed in place. A missing wid is filled from the
        // session start time, but only when that time is nonzero, and a wid the caller already set
        // is never overwritten. param must be non-null.
        if (param.getWid() == null && SessionInfo2.getInstance().isDebug() && SessionInfo2.getInstance().getStartTime() != 0) {
            param.setWid(SessionInfo2.getInstance().getStartTime());
        }
        // pid follows the same rule with the end time, and also requires the session to be loaded.
        if (param.getPid() == null && SessionInfo2.getInstance().isDebug() && SessionInfo2.getInstance().isLoaded() && SessionInfo2.getInstance().getEndTime() != 0) {
            param.setPid(SessionInfo2.getInstance().getEndTime());
        }

        pBaseRequest.setParam(param);
        return pBaseRequest;
    }

    /**
     * 添加订阅至 disposables
     */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * 以 LATEST 背压策略构建一个基础的数据流
     */
    public <D> Flowable<D> toObservable(FlowableOnSubscribe<D> subscribe) {
        return Flowable.create(subscribe, BackpressureStrategy.LATEST);
    }

    /**
     * 构建一个基础的数据流，将 BaseResponse&lt;D&gt; 的数据流拆成 D 的数据流
     */
    public <D> Flowable<D> handleResponse(Flowable<BaseResponse<D>> call) {
        FlowableOnSubscribe<D> onSubscribe = new FlowableOnSubscribe<D>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull final FlowableEmitter<D> observableEmitter) throws Exception {
                // The call is subscribed only when the returned Flowable is subscribed, and again
                // on each resubscription.
                final Disposable disposable = call.subscribe(new ResponseConsumer<D>(observableEmitter), new ErrorConsumer(observableEmitter), observableEmitter::onComplete);
                addDisposable(disposable);
                // Runs on cancel or when the emitter terminates. CompositeDisposable.remove
                // disposes the upstream subscription and drops it, so the set does not grow with
                // finished streams.
                observableEmitter.setCancellable(() -> disposables.remove(disposable));
            }
        };
        return Flowable.create(onSubscribe, BackpressureStrategy.LATEST);
    }

    /**
     * 同上，错误交由 {@link ErrorConsumer} 处理；errorConsumer 为 null 时错误被忽略
     */
    public <D> Flowable<D> handleResponseWithError(Flowable<BaseResponse<D>> call, ErrorConsumer<Throwable> errorConsumer) {
        FlowableOnSubscribe<D> onSubscribe = new FlowableOnSubscribe<D>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull final FlowableEmitter<D> observableEmitter) throws Exception {
                // The caller's consumer is bound to the current emitter before each error, so one
                // instance can serve several subscriptions. With a null consumer, a failed call
                // gives the downstream neither an error nor completion.
                final Disposable disposable = call.subscribe(new ResponseConsumer<D>(observableEmitter), throwable -> {
                    if (errorConsumer != null) {
                        errorConsumer.setEmitter(observableEmitter);
                        errorConsumer.accept(throwable);
                    }
                }, observableEmitter::onComplete);
                addDisposable(disposable);
                observableEmitter.setCancellable(() -> disposables.remove(disposable));
            }
        };
        return Flowable.create(onSubscribe, BackpressureStrategy.LATEST);
    }

    /**
     * 传入 Api 类，构建 Retrofit 对象，返回这个被代理的 Api 类
     */
    public <T> T createService(String baseUrl, Class<T> apiClass) {
        return getRetrofit(baseUrl).create(apiClass);
    }

    public void release() {
        // dispose also clears the set, so the second logged size reads 0.
        Log.d("Model", "Model正在释放…… size = " + disposables.size());
        disposables.dispose();
        Log.d("Model", "Model释放完成 size = " + disposables.size());
    }
}
