/*
 * Singleton analytics client that turns event data into stored records and passes them to a
 * separate service. initWithListener keeps the config, builds an uploader when isMainProcess
 * holds, registers a network callback, starts the session timer and starts SensorsDataAPI
 * tracking; many other methods read the config and need init first. track enriches a Map with
 * common fields, delegate extras and the last screen URL, then converts, URL-encodes, serializes
 * to JSON and saves it on a 15-thread scheduler. enqueue then forwards the SaveResult over a
 * Messenger, buffering while the service binds. Timer tasks replace sessionId every 60 seconds.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.wellatra.library.groups.statistic.core.SaveResult;
import com.wellatra.library.groups.statistic.core.StatisticEN;
import com.wellatra.library.groups.statistic.core.StatisticET;
import com.wellatra.library.groups.statistic.core.StatisticService;
import com.wellatra.library.groups.statistic.core.method.StatisticMethod;

import io.reactivex.annotations.NonNull;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

/**
 * 统计SDK
 */
public final class StatisticSdk {
    /**
     * Used by log, which writes only when config.debug is set.
     */
    public final Logger logger = Logger.getLogger("StatisticSDK");

    /**
     * Results that arrive before the service is connected. They are guarded by the instance lock
     * and flushed in arrival order by onServiceConnected.
     */
    public List<SaveResult> pendingResults = new ArrayList<>();

    /**
     * Enum-backed singleton: the one constant builds the StatisticSdk when the enum class is
     * initialized, and getInstance returns that instance.
     */
    public enum InstanceHolder {
        INSTANCE( new StatisticSdk());

        public StatisticSdk sdk;

        InstanceHolder(StatisticSdk sdk) {
            this.sdk = sdk;
        }

        public StatisticSdk get() {
            return sdk;
        }
    }

    /**
     * Set by initWithListener. isInitialized is true only once it is non-null, and methods such as
     * removeCache, isStored and shouldUpload dereference it without a check.
     */
    public StatisticConfig config;
    /**
     * Null until onServiceConnected and cleared by unbindService. enqueue uses it to choose
     * between sending now and buffering.
     */
    public Messenger messenger;
    /**
     * Non-null from the start of a bind until unbind or a failed bindService, so enqueue starts
     * only one bind at a time.
     */
    public ServiceConnection serviceConnection;
    /**
     * Built only when isMainProcess returns true. sendBatch returns an empty Observable while it
     * is null.
     */
    public StatisticUploader uploader;
    /**
     * Built lazily by getExecutorInstance and then reused.
     */
    public Scheduler executor;
    /**
     * Its extraParams are merged into every Map event in track.
     */
    public StatisticDelegate listener;

    public static volatile String pageUrl;

    static {
        new HashMap<>(64);
        pageUrl = "";
    }

    /**
     * Replaced with a random UUID by restartSession and by each timer task.
     */
    public static volatile String sessionId;
    public static Timer timer;

    /**
     * Cancels the previous timer and all its tasks before making a new one, so repeated calls
     * never leave refresh tasks running side by side.
     */
    public static synchronized void restartSession(){
        if(timer == null ) {
            timer = new Timer();
        } else {
            timer.cancel();
            timer  = new Timer();
        }
        sessionId = UUID.randomUUID().toString();

        // Reaches the context through the singleton's config, so this must run after init has set
        // it.
        StatisticPrefs prefs = StatisticPrefs.getInstance(StatisticSdk.getInstance().getConfigInstance().context);
        // A stored is_newly_open of 1 schedules a one-shot NewlyOpenTask after 60000 ms, which
        // clears the flag and switches to periodic refresh. Any other value starts RefreshTask
        // with a 60000 ms delay and period.
        int isNewlyOpen =   prefs.getInt("is_newly_open");
        if(isNewlyOpen == 1){
            timer.schedule(new NewlyOpenTask(prefs),60000L);
        }else {
            timer.schedule(new RefreshTask(),60000L,60000L);
        }
    }

    public static Timer getTimer(){
        return timer;
    }

    /**
     * 获取实例
     *
     * @return StatisticSdk
     */
    public static StatisticSdk getInstance() {
        return InstanceHolder.INSTANCE.get();
    }

    public StatisticSdk() {
    }

    public EventParams pageShowEvent() {
        return newEvent(StatisticEN.PAGE_SHOW);
    }

    public EventParams tapEvent() {
        return newEvent(StatisticEN.SDK_TAP);
    }

    /**
     * 埋点
     *
     * @param eventName 操作事件名称
     * @return EventParams
     */
    public EventParams newEvent(StatisticEN eventName) {
        // Every event built here is typed AUTO_TRACK; only the name differs.
        return new EventParams(StatisticET.AUTO_TRACK, eventName);
    }

    /**
     * 设置埋点代理，其参数会加入每个埋点
     *
     * @param listener 业务方实现{@link StatisticDelegate}
     */
    public final synchronized void setListener(StatisticDelegate listener) {
        this.listener = listener;
    }

    /**
     * Only rotates sessionId; restartSession and NewlyOpenTask schedule it at a fixed 60000 ms
     * period.
     */
    public static class RefreshTask extends TimerTask{
        @Override
        public void run() {
            sessionId = UUID.randomUUID().toString();
        }
    }

    public static class NewlyOpenTask extends TimerTask{
         public StatisticPrefs prefs;

        public NewlyOpenTask(StatisticPrefs prefs){
             this.prefs = prefs;
         }

        @Override
        public void run() {

            sessionId = UUID.randomUUID().toString();

            // Clearing the flag makes the next restartSession use the periodic path straight away.
            prefs.putInt("is_newly_open",0);

            // Schedules on whatever timer getTimer returns now, so the periodic refresh lives on
            // the current session timer.
            StatisticSdk.getTimer().schedule(new RefreshTask(),60000L,60000L);
        }
    }

    /**
     * Registers on API 21 and above only, with a NetworkRequest built without added constraints.
     * Older versions get no callback.
     */
    public final void registerNetworkCallback() {
        ConnectivityManager manager = (ConnectivityManager) config.context.getApplicationContext().
                getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            manager.registerNetworkCallback(
                    new NetworkRequest.Builder().build(),
                    new NetworkTypeCallback(manager));
        }
    }

    public final boolean removeCache(String key) {
        return config.storage.remove(key);
    }

    /**
     * With POST the whole param goes in one request along with an empty string map. Otherwise
     * param must be a Map of strings, and config.useGet must be true or a RuntimeException is
     * thrown.
     */
    public final Observable<ApiResult<String>> sendBatch(Object param) {
        if (uploader == null) {
            return Observable.empty();
        }
        Observable<ApiResult<String>> observable;
        //如果使用POST请求方式，批量上报时直接全部上报
        if (StatisticMethod.POST == config.method) {
            Map<String, String> postParams = new HashMap<>();
            observable = uploader.post(postParams, config.url, param);
        } else {//如果使用GET请求方式，批量上报时拆分为GET请求上报
            if (!isBatchAllowed()) {
                throw new RuntimeException("GET方式不支持批量上报");
            }
            observable = uploader.get(config.url, (Map<String, String>) param);
        }
        return observable;
    }

    /**
     * Wraps the result as the parcelable "saveResult" in a Message with what 1. Send failures are
     * swallowed and printed only in debug mode.
     */
    public final void sendToService(SaveResult result) {
        if (messenger == null) {
            return;
        }
        try {
            Message message = Message.obtain();
            message.what = 1;
            Bundle bundle = new Bundle();
            bundle.putParcelable("saveResult", result);
            message.setData(bundle);
            messenger.send(message);
        } catch (Throwable e) {
            if (isInitialized()) {
                if (config.debug) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 将埋点对象转换为可埋点的content对象
     *
     * @param param 埋点数据对象或者直接的事件参数
     */
    @SuppressWarnings("unchecked")
    public void track(Object param) {
        // Before init the call is logged and dropped; a null param is dropped silently.
        if (!isInitialized()) {
            Log.e("StatisticSDK", "StatisticSDK must be initialized");
            return;
        }
        Object content = param;
        if (content == null) {
            return;
        }

        // The work runs on the shared 15-thread scheduler, so track returns before the event is
        // built or stored. Any exception goes to the error consumer below.
        Observable.just(content)
                .flatMap(new ThrowingFunction<Object, ObservableSource<SaveResult>>() {
                    @Override
                    public ObservableSource<SaveResult> apply(@NonNull Object content) throws Exception {
                        // Only Map input is enriched; any other object reaches the converter
                        // unchanged.
                        if(content instanceof Map){
                            Map<String,Object> resultMap = new HashMap<>(64);
                            Map<String,Object> contentMap = (Map)content;

                            EventParams params = new EventParams();
                            // Fields from addCommonParams are written first, so delegate extras,
                            // the URL fields and the caller's map can all overwrite them.
                            params.addCommonParams(resultMap);

                            StatisticDelegate delegate = StatisticSdk.getInstance().getListenerInstance();
                            if (delegate != null) {
                                resultMap.putAll(delegate.extraParams);
                            }

                            // $url and pagename both get the last screen URL from SensorsDataAPI.
                            resultMap.put("$url", SensorsDataAPI.sharedInstance(config.context).getLastScreenUrl());
                            resultMap.put("pagename", SensorsDataAPI.sharedInstance(config.context).getLastScreenUrl());
                            // The caller's map goes last, so a caller-supplied "pagename" replaces
                            // the screen URL.
                            resultMap.putAll(contentMap);
                            content = resultMap;
                        }

                        // The optional dataProvider may replace the content, keyed by getAppId. A
                        // null return aborts this event with an exception that only the error
                        // consumer sees.
                        if(config != null && config.dataProvider != null) {
                            content = config.dataProvider.convert(getAppId(), content);
                        }
                        if (content == null) {
                            throw new RuntimeException("StatisticParamConverterInterceptor.convert must not return null");
                        }
                        //1. 编码
                        content = encodeMap(content);
                        //2. 数据转换为JSON格式
                        String jsonContent = GsonUtils.toJson(content);

                        //3. 保存埋点
                        String keyCode = config.interceptor.createKey(content);
                        // The content has been URL-encoded when reportEnabled is set and
                        // serialized to JSON, and it is saved under the interceptor's key. A
                        // SaveResult is built even when save returns false, with success recording
                        // the outcome.
                        boolean stored = config.storage.save(keyCode, jsonContent);

                        SaveResult result = new SaveResult();
                        result.setKeyCode(keyCode);
                        result.setSuccess(stored);
                        result.setParamJson(jsonContent);
                        return Observable.just(result);
                    }
                }).subscribeOn(getExecutorInstance()).subscribe(new Consumer<SaveResult>() {
                                               @Override
                                               public void accept(SaveResult saveResult) throws Exception {
                                                   enqueue(saveResult);
                                               }
                                           },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors are printed only in debug mode; otherwise they are dropped.
                        if (config.debug && e != null) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Does nothing before init. Unbind errors are ignored.
     */
    public final synchronized void unbindService() {
        if(isInitialized()) {
            if (serviceConnection != null) {
                try {
                    config.context.unbindService(serviceConnection);
                } catch (Throwable e) {
                }
            }
            // Cleared whether or not unbinding worked, so the next enqueue starts a new bind.
            serviceConnection = null;
            messenger = null;
        }
    }

    public final boolean isStored(String key) {
        return config.storage.contains(key);
    }

    public final boolean isRemoved(String key) {
        return config.storage.isRemoved(key);
    }

    /**
     * Null or empty input yields an empty string, and so does an encoding exception after it is
     * printed. For example "a b&c" becomes "a+b%26c".
     */
    public final String encodeValue(String s){
        String result = "";
        try {
            if (!TextUtils.isEmpty(s)) {
                result = URLEncoder.encode(s,"utf-8");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        if(result == null){
            result = "";
        }
        return result;
    }

    @SuppressWarnings(value = {"unchecked"})
    public final Object encodeMap(Object content){
        // Only a HashMap is encoded, in place, and only when reportEnabled is set. Each value goes
        // through String.valueOf first, so a null value becomes the text "null". Replacing values
        // of existing keys makes no structural change, so putting while iterating keySet is
        // allowed.
        if(config.reportEnabled && content instanceof HashMap) {
            HashMap<String, String> params = (HashMap) content;
            for (String key : params.keySet()) {
                params.put(key, encodeValue(String.valueOf(params.get(key))));
            }
        }
        return content;
    }


    // = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = =

    /**
     * 通过上传策略判断是否立即上报
     *
     * @return boolean
     */
    public final boolean shouldUpload() {
        // The configured strategy decides from the context and the number of records now in
        // storage.
        return config.strategy.getStrategy().shouldUpload(config.context, config.storage.getCount());
    }

    /**
     * 是否允许批量上报
     *
     * @return boolean
     */
    public final boolean isBatchAllowed() {
        // Same flag that sendBatch's GET branch requires.
        return config.useGet;
    }

    public final void log(String message) {
        if (config.debug) {
            logger.log(Level.INFO, message);
        }
    }

    /**
     * Does nothing without an exceptionHandler or with null content. String content is passed as
     * is and anything else as JSON.
     */
    public final void reportError(Object content, ApiResult<String> resultApiResult, boolean isSuccess) {
        if(config != null && config.exceptionHandler != null) {
            if(content == null) return;
            String src = (content instanceof String) ? content.toString() : GsonUtils.toJson(content);
            String retVal = null;
            // The response text is preferred; the error message is used only when there is no
            // response and the result is an error, and otherwise null is reported.
            if(resultApiResult != null) {
                if(resultApiResult.getResponse() != null) {
                    retVal = resultApiResult.getResponse().toString();
                }
                else if(resultApiResult.isError()) {
                    retVal = resultApiResult.getError().getMessage();
                }
            }
            config.exceptionHandler.onReport(src, retVal, isSuccess);
        }
    }

    /**
     * 获取实际使用的SDK配置参数实例
     *
     * @return StatisticConfig
     */
    public StatisticConfig getConfigInstance() {
        return config;
    }

    public StatisticDelegate getListenerInstance() {
        return listener;
    }

    /**
     * 获取当前进程名称
     *
     * @return java.lang.String
     */
    public final String getProcessName() {
        // Finds this process by matching its pid in the running app process list. Returns null
        // when the service or the list is missing or no entry matches.
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) config.context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> runningProcessInfo = am.getRunningAppProcesses();

            if (null != runningProcessInfo && runningProcessInfo.size() > 0) {
                for (ActivityManager.RunningAppProcessInfo appProcess : runningProcessInfo) {
                    try {
                        if (appProcess.pid == pid) {

                            return appProcess.processName;
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }


    /**
     * One scheduler over a fixed pool of 15 threads, built on first use. The lock makes concurrent
     * first calls share it.
     */
    public synchronized Scheduler getExecutorInstance() {
        if (executor == null) {
            executor = Schedulers.from(Executors.newFixedThreadPool(15));
        }
        return executor;
    }

    public final List<Map<String, String>> getCacheList() {
        return config.storage.getAll();
    }

    /**
     * Before init the result is dropped. When connected, results are sent at once; otherwise they
     * are buffered and a bind starts unless one is already pending.
     */
    public final synchronized void enqueue(final SaveResult result) {
        if(!isInitialized()) {
            return;
        }
        if (messenger != null) {
            sendToService(result);
        }
        else {
            pendingResults.add(result);
            if (serviceConnection != null) {
                return;
            }
            // 绑定服务
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // Holding the instance lock while flushing keeps an enqueue from sending ahead
                    // of buffered results. Once messenger is set, later results skip the buffer.
                    synchronized (StatisticSdk.this) {
                        messenger = new Messenger(service);
                        for(SaveResult result : pendingResults) {
                            sendToService(result);
                        }
                        pendingResults.clear();
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // Clears messenger and the connection, so the next enqueue buffers and binds
                    // again.
                    unbindService();
                }
            };

            Intent intent = new Intent(config.context, StatisticService.class);
            // If bindService returns false the connection is cleared so a later enqueue retries.
            // Buffered results stay in pendingResults until a bind succeeds.
            if (!config.context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                serviceConnection = null;
            }
        }
    }

    /**
     * 统计SDK初始化
     *
     * @param params 配置对象{@link StatisticConfig}
     */
    public synchronized void init(StatisticConfig params) {
        this.initWithListener(params, null);
    }

    /**
     * A null config is rejected. config must be assigned first because isMainProcess,
     * registerNetworkCallback, restartSession and startSensorsTracking all read it. A null
     * listener keeps any delegate set earlier, and calling again replaces the config and restarts
     * the session timer.
     */
    public synchronized void initWithListener(StatisticConfig params, StatisticDelegate listener) {
        if (params == null) {
            throw new IllegalArgumentException("StatisticSDK configuration can not be initialized with null");
        }
        config = params;
        if(isMainProcess()) {
            uploader = new StatisticUploader(params);
        }
        registerNetworkCallback();
        if(listener != null) {
            setListener(listener);
        }
        restartSession();
        startSensorsTracking();

    }

    public final void startSensorsTracking() {
        // Uses config.url as the server URL, with auto-track event type 15 and visualized
        // auto-track and logging turned on.
        SAConfigOptions saConfigOptions = new SAConfigOptions(config.url);
        saConfigOptions.setAutoTrackEventType(15)
                .enableVisualizedAutoTrack(true)
                .enableLog(true);
        SensorsDataAPI.startWithConfigOptions(config.context, saConfigOptions);
    }

    /**
     * True when the process name is unknown, or when it matches the package name plus
     * ":statistic", ignoring case. For a package a.b the name must be a.b:statistic.
     */
    public final boolean isMainProcess() {
        String processName = getProcessName();
        if (processName == null) {
            return true;
        }
        return processName.equalsIgnoreCase(config.context.getPackageName() + ":statistic") ? true : false;
    }

    /**
     * 是否初始化成功
     *
     * @return boolean
     */
    public boolean isInitialized() {
        return config != null;
    }

    /**
     * 获取当前项目的APPID
     *
     * @return java.lang.String
     */
    public String getAppId() {
        // Returns config.url, or null before init. track passes it to the dataProvider as the app
        // id.
        String appId = null;
        if(config != null) {
            appId = config.url;
        }
        return appId;
    }

}
