/*
 * Base class for models that make network calls and keep their RxJava subscriptions in one
 * CompositeDisposable. Subclasses build Retrofit service interfaces per base URL with
 * createService, and wrap request objects with createRequest. createRequest stamps device and app
 * metadata, adds environment headers, and fills the user ids on the parameter. transformResponse
 * turns a Flowable of BaseResponse into a Flowable of its payload type, and registers the inner
 * subscription so that release() can stop every call still running.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.comm.log.vo.EnvChildrenBean;
import com.wellatra.base.BaseApplication;
import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.util.Date;
import java.util.HashMap;

import retrofit2.Retrofit;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Model 基类，定义了数据请求的基本模版
 */
public abstract class BaseModel {

    /**
     * Shared by every Flowable made through transformResponse. After release() has disposed it,
     * CompositeDisposable disposes any Disposable added later at once, so a model must not be
     * reused after release.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 将Disposable添加到compositeDisposable进行管理
     */
    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * 创建Service
     *
     * @return 创建的Service
     */
    public <T> T createService(String url, Class<T> clazz) {
        // Each call asks RetrofitManager for the Retrofit instance of this URL and creates a new
        // proxy for the service interface.
        return getRetrofit(url).create(clazz);
    }

    /**
     * 释放Model
     */
    public void release() {
        Log.d("Model", "Model正在释放…… size = " + compositeDisposable.size());
        // Disposes every tracked subscription and empties the set, so the second log line reports
        // size 0.
        compositeDisposable.dispose();
        Log.d("Model", "Model释放完成" + " size = " + compositeDisposable.size());
    }

    /**
     * 获取ResponseBody的内容
     */
    public <D> Flowable<D> transformResponse(Flowable<BaseResponse<D>> observable) {
        // Subscribes to the source only when the result is subscribed. The subscription is added
        // to compositeDisposable, so release() also stops it, and leaves it when the result is
        // disposed. Uses the LATEST backpressure strategy.
        return Flowable.create(emitter -> {
                    Disposable disposable = observable
                            .subscribe(new EmitterConsumer<>(emitter),
                                    new EmitterErrorConsumer<Throwable>(emitter),
                                    emitter::onComplete);
                    addDisposable(disposable);
                    emitter.setCancellable(() -> compositeDisposable.remove(disposable));
                },
                BackpressureStrategy.LATEST);
    }

    /**
     * 封装创建可观察者的方法
     *
     * @param onSubscribe 可观察者订阅func
     * @param <D>         发射事件数据结果类型
     * @return 可观察者
     */
    public <D> Flowable<D> createObservable(FlowableOnSubscribe<D> onSubscribe) {
        // With LATEST, a slow subscriber receives only the newest pending item, and earlier
        // unrequested items are dropped.
        return Flowable.create(onSubscribe, BackpressureStrategy.LATEST);
    }

    /**
     * 对外提供Retrofit的统一实例
     *
     * @return Retrofit实例
     */
    public Retrofit getRetrofit(String url) {
        return RetrofitManager.getInstance().getRetrofit(url);
    }

    /**
     * 构建BaseRequest对象
     *
     * @param param 数据对象
     * @param <P>   数据类型
     * @return BaseRequest对象
     */
    public <P extends BaseParam> BaseRequest<P> createRequest(P param) {
        BaseRequest<P> request = new BaseRequest<>();
        // The timestamp is epoch milliseconds at the moment the request is built, not when it is
        // sent.
        request.setTimestamp(new Date().getTime());
        request.setAppVersion(DeviceInfo.getAppVersion(BaseApplication.getInstance()));
        request.setDeviceType(DeviceInfo.getDeviceType());
        request.setOsType("android");
        request.setOsVersion(DeviceInfo.getOsVersion());
        EnvChildrenBean bean = EnvChildrenStore.INSTANCE.loadEnvChildren(BaseApplication.getInstance());
        if (bean != null) {
            // The headers map is created only when a header is about to be added. If there is no
            // environment bean and no label, getHeaders() may stay null.
            if (request.getHeaders() == null) {
                request.setHeaders(new HashMap<>());
            }
            // Key and value come straight from the stored bean. If the bean's key equals the
            // sub-env label header name, the label put below overwrites it.
            request.getHeaders().put(bean.getEnvKey(), bean.getEnvValue());
        }
        String subEnvLabel = SharedPrefs.getString4("wellatra_sub_env_label");
        // A null or empty label adds no header.
        if (!TextUtils.isEmpty(subEnvLabel)) {
            if (request.getHeaders() == null) {
                request.setHeaders(new HashMap<>());
            }
            request.getHeaders().put("wellatra-sub-env-label", subEnvLabel);
        }
        // A wid the caller already set is kept. Otherwise it is filled only for a logged-in user
        // whose stored wid is non-zero.
        if (param.getWid() == null && AppConfig5.getInstance().isLoggedIn() && AppConfig5.getInstance().getWid() != 0L) {
            param.setWid(AppConfig5.getInstance().getWid());
        }
        // The pid follows the same rule as wid, with one extra gate: isPidEnabled() must also be
        // true.
        if (param.getPid() == null) {
            long pid = AppConfig5.getInstance().getPid();
            if(AppConfig5.getInstance().isLoggedIn() && AppConfig5.getInstance().isPidEnabled() && pid != 0L){
                param.setPid(pid);
            }
        }
        request.setParam(param);
        // Logs the full request under the OkHttpClient tag, through the request's toString().
        Log.d("OkHttpClient", request.toString());
        return request;
    }
}
