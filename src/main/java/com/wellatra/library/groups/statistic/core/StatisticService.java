/*
 * Uploads statistic records through the StatisticManager singleton from a started Android service.
 * onStartCommand reads a SaveResult from the "saveResult" extra, uploads it at once, then starts a
 * retry pass over stored data merged with the in-memory pendingFailures list. The retry pass
 * either sends one request per record or sends every record in one batch, choosing duplicates out
 * through savedKeyCodes under a static lock. The running flag, shared by both retry paths and
 * cleared in doFinally, makes a second pass return at once while one is active. A successful
 * upload removes the record, through deleteData or by dropping it from pendingFailures.
 */
package com.wellatra.library.groups.statistic.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.wellatra.library.groups.statistic.core.exceptions.StatisticException;

import io.reactivex.annotations.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Action;
import unnamed.StatisticManager;
import io.reactivex.functions.BiFunction;
import io.reactivex.subscribers.DisposableSubscriber;
import io.reactivex.functions.Consumer;
import retrofit2.adapter.rxjava2.Result;
import com.alibaba.fastjson.JSON;
import org.reactivestreams.Publisher;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class StatisticService extends Service {
    // Guards the deduplication of key codes in batch mode
    public static final byte[] lock = new byte[0];

    /**
     * Pairs a network Result with the key codes that request covered, so the subscriber can delete
     * or mark exactly those records.
     */
    public static class UploadResult {
        public Result<String> response;
        public List<String> keyCodes;
    }

    /**
     * A record map that contains this key is treated by retryFailedUploads as an entry of
     * pendingFailures: on success it is removed from that list instead of being passed to
     * deleteData.
     */
    public final String saveFailureDataKey = "isSaveFailureData";
    /**
     * Set true at the start of either retry pass and false in its doFinally; a call made while a
     * pass is active returns without doing anything.
     */
    public volatile boolean running = false;
    /**
     * Each entry is a record map read by its "param" JSON and "keyCode" entries; a copy-on-write
     * list lets the success handlers remove entries while iterating without a
     * ConcurrentModificationException.
     */
    public List<Map<String, String>> pendingFailures = new CopyOnWriteArrayList<>();
    // Key codes currently being uploaded in batch mode
    public List<String> savedKeyCodes = new CopyOnWriteArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels and the foreground requirement for started services exist only
        // from Android O; 1 is the notification id passed to startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(1, createNotification());
            if (StatisticManager.getInstance().shouldStopForeground()) {
                // The Handler binds to the looper of the thread running onCreate; after 10000 ms
                // the service leaves the foreground and the notification is removed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopForeground(true);
                    }
                }, 10000);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips the direct upload but the retry pass still runs; an absent extra
        // yields null, which uploadImmediately ignores.
        if (intent != null) {
            Serializable serializable = intent.getSerializableExtra("saveResult");
            SaveResult saveResult = (SaveResult) serializable;
            uploadImmediately(saveResult);
        }
        retryUploads();
        // The system will not recreate this service on its own after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    /**
     * Called only under the Android O check, since NotificationChannel needs API 26; the channel
     * id is prefixed with the package name, and registering the same id again does not add a
     * second channel.
     */
    public final Notification createNotification() {
        String notificationChannelId = getPackageName() + ".library.groups.statistic.notification.channel";
        NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId,
                "statisticServiceChannel", NotificationManager.IMPORTANCE_NONE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
        Notification notification = new Notification.Builder(this, notificationChannelId).build();
        return notification;
    }

    /**
     * Uploads one record: the filter applies the upload policy and marks the record uploading or
     * failed, the flatMap sends it as a one-element batch, and the subscriber deletes it on a
     * successful response or marks it failed otherwise. Exceptions are wrapped in
     * StatisticException with the key code so onError can mark that record failed.
     */
    public final void uploadImmediately(final SaveResult saveResult) {
        if (saveResult == null) {
            return;
        }

        Flowable.just(saveResult).filter(new Predicate<SaveResult>() {
            //6.1、检测是否进行上报
            @Override
            public boolean test(@NonNull SaveResult saveResult) throws Exception {
                try {
                    boolean isAllowed = StatisticManager.getInstance().isUploadAllowed();
                    log("StatisticService  检测上报策略(直接上报) ======> " + (isAllowed ? "允许上报" : "不允许上报"));
                    if (isAllowed) {
                        StatisticManager.getInstance().markUploading(saveResult.getKeyCode());
                    } else {
                        StatisticManager.getInstance().markUploadFailed(saveResult.getKeyCode());
                    }
                    // Returning false completes the stream empty, so neither onNext nor onError
                    // runs and the only state change is markUploadFailed above.
                    return isAllowed;
                } catch (Exception e) {
                    throw new StatisticException(e, saveResult.getKeyCode());
                }
            }
        }).flatMap(new Function<SaveResult, Publisher<UploadResult>>() {
            @Override
            public Publisher<UploadResult> apply(@NonNull SaveResult saveResult) throws Exception {
                try {
                    log("StatisticService  直接上报的数据 =====> " + saveResult.getParamJson());
                    final List<String> keyCodes = new ArrayList<>();
                    keyCodes.add(saveResult.getKeyCode());
                    List<Map<String, Object>> params = new ArrayList<>();
                    Map<String, Object> paramObj;
                    try {
                        // Unparsable JSON falls back to an empty map, so the request is still sent
                        // with one empty entry.
                        paramObj = JSON.parseObject(saveResult.getParamJson(), HashMap.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        paramObj = new HashMap<>();
                    }

                    params.add(paramObj);
                    // With several subscribeOn calls only the one nearest the source takes effect,
                    // so the request runs on the io scheduler; the mapping below runs on a new
                    // thread.
                    return StatisticManager.getInstance()
                            .uploadBatch(params)
                            .subscribeOn(Schedulers.io())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(Schedulers.newThread())
                            .flatMap(new Function<Result<String>, Publisher<UploadResult>>() {
                                @Override
                                public Publisher<UploadResult> apply(@NonNull Result<String> response) throws Exception {
                                    UploadResult uploadResult = new UploadResult();
                                    uploadResult.keyCodes = keyCodes;
                                    uploadResult.response = response;
                                    return Flowable.just(uploadResult);
                                }
                            });
                } catch (Exception e) {
                    throw new StatisticException(e, saveResult.getKeyCode());
                }
            }
        }).subscribeOn(StatisticManager.getInstance().getScheduler()).observeOn(StatisticManager.getInstance().getScheduler()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                log("StatisticService  Action(直接上报) ==========> 上报结束");
            }
        }).subscribe(new DisposableSubscriber<UploadResult>() {
            @Override
            public void onNext(UploadResult uploadResult) {
                // Success needs all three: a Result, a Retrofit response inside it
                // (Result.response() is null when the call failed with an error), and a 2xx status
                // code.
                if (uploadResult.response != null
                        && uploadResult.response.response() != null
                        && uploadResult.response.response().isSuccessful()) {
                    List<String> keyCodes = uploadResult.keyCodes;
                    if (keyCodes != null) {
                        for (String keyCode : keyCodes) {
                            StatisticManager.getInstance().deleteData(keyCode);
                        }
                    }
                    log("StatisticService  accept(直接上报)==========> 上报成功");
                } else {
                    log("StatisticService  accept(直接上报)==========> 上报失败");
                    List<String> keyCodes = uploadResult.keyCodes;
                    if (keyCodes != null) {
                        for (String keyCode : keyCodes) {
                            StatisticManager.getInstance().markUploadFailed(keyCode);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
                // Only StatisticException carries a key code; any other throwable is only printed
                // and logged.
                if (t instanceof StatisticException) {
                    String keyCode = ((StatisticException) t).getKeyCode();
                    StatisticManager.getInstance().markUploadFailed(keyCode);
                }
                log("StatisticService  throwable(直接上报)==========> 上报错误");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public final void log(String msg) {
        StatisticManager.getInstance().log(msg);
    }

    // Uploads the stored data either one record per request or all records in one batch
    public final void retryUploads() {
        // The manager's batch setting selects between one request per record and one request for
        // all records.
        if (!StatisticManager.getInstance().isBatchEnabled()) {
            retryFailedUploads();
        } else {
            retryDeduplicatedUploads();
        }
    }

    //1、上报错误补偿机制：将上报结果为错误的数据进行重新上报，上报错误补偿机制
    public final void retryFailedUploads() {
        // Both retry methods share this flag, so only one pass of either kind runs at a time.
        if (running) return;
        running = true;

        // Emits the live pendingFailures list itself, so the failures argument below is that same
        // list.
        Flowable.<List<Map<String, String>>>just(pendingFailures)
                .filter(new Predicate<List<Map<String, String>>>() {
                    //2、检测是否进行上报
                    @Override
                    public boolean test(@NonNull List<Map<String, String>> maps) throws Exception {
                        // When uploads are not allowed the stream completes empty and doFinally
                        // still clears running.
                        boolean isAllowed = StatisticManager.getInstance().isUploadAllowed();
                        log("StatisticService  检测上报策略(上报错误补偿机制) ======> " + (isAllowed ? "允许上报" : "不允许上报"));
                        return isAllowed;
                    }
                })
                .flatMap(new Function<List<Map<String, String>>, Publisher<Map<String, String>>>() {
                    @Override
                    public Publisher<Map<String, String>> apply(@NonNull List<Map<String, String>> failures) throws Exception {
                        //3、进行上报错误重传逻辑并进行上报
                        final List<Map<String, String>> mapList = StatisticManager.getInstance().getSavedData();
                        //3.2、和上报错误的数据整合起来
                        mapList.addAll(0, failures);

                        log("StatisticService  上报错误需要重新上报的数据数量(上报错误补偿机制) ==========> " + mapList.size());
                        // 3.3、重新执行上报的操作
                        return Flowable.fromArray(mapList.toArray(new HashMap[mapList.size()]));
                    }
                })
                .filter(new Predicate<Map<String, String>>() {
                    @Override
                    public boolean test(@NonNull Map<String, String> map) throws Exception {
                        // Records without a "param" value are skipped and left where they are,
                        // neither deleted nor removed from pendingFailures.
                        return !TextUtils.isEmpty(map.get("param"));
                    }
                })
                .flatMap(new Function<Map<String, String>, Publisher<?>>() {
                    @Override
                    public Publisher<?> apply(@NonNull Map<String, String> map) throws Exception {
                        String jsonString = map.get("param");
                        Map<String, Object> paramObj;
                        try {
                            paramObj = JSON.parseObject(jsonString, HashMap.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse error emits a plain string, which the consumer only logs, so
                            // the record stays for a later pass.
                            return Flowable.just("解析异常");
                        }


                        // Each record gets its own request; flatMap subscribes to each one without
                        // waiting for earlier ones to finish, so requests may overlap.
                        Flowable<Result<String>> networkProvider = StatisticManager.getInstance()
                                .uploadBatch(paramObj)
                                .subscribeOn(Schedulers.io());

                        // Zipping the record with its single response keeps the key code available
                        // in the callback, giving one status string per record.
                        return Flowable.zip(
                                Flowable.just(map).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()),
                                networkProvider.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()),
                                new BiFunction<Map<String, String>, Result<String>, Object>() {
                                    @Override
                                    public Object apply(@NonNull Map<String, String> map, @NonNull Result<String> response) throws Exception {
                                        // A failed response leaves the record untouched, so the
                                        // next pass tries it again.
                                        if (response == null || response.response() == null || !response.response().isSuccessful()) {
                                            return "上报失败(上报错误补偿机制)";
                                        }

                                        String keyCode = map.get("keyCode");
                                        // For a pending failure the first list entry whose values
                                        // contain the key code is removed; any other record is
                                        // deleted from storage by key code.
                                        if (map.get(saveFailureDataKey) != null) {
                                            for (Map<String, String> m : pendingFailures) {
                                                if (m.containsValue(keyCode)) {
                                                    pendingFailures.remove(m);
                                                    break;
                                                }
                                            }
                                        } else {
                                            StatisticManager.getInstance().deleteData(keyCode);
                                        }
                                        return "上报成功(上报错误补偿机制)";
                                    }
                                });
                    }
                })
                .subscribeOn(StatisticManager.getInstance().getScheduler())
                .observeOn(StatisticManager.getInstance().getScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        log("StatisticService  Action(上报错误补偿机制) ==========> 上报结束");
                        // Runs on completion, error or cancellation, so a pass that ends any of
                        // these ways frees the flag.
                        running = false;
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        log("StatisticService  accept(上报错误补偿机制)==========> " + o);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        log("StatisticService  throwable(上报错误补偿机制)==========> 上报错误");
                    }
                });
    }

    /**
     * Batch variant: merges pendingFailures ahead of stored data, drops records whose key code is
     * already in flight, parses the rest, and sends them all in one uploadBatch call. On a
     * response it releases the key codes, and on success it removes the matching pendingFailures
     * entries and deletes each key code from storage.
     */
    public final void retryDeduplicatedUploads() {
        if (running) return;
        running = true;

        Flowable.<List<Map<String, String>>>just(pendingFailures)
                .filter(new Predicate<List<Map<String, String>>>() {
                    @Override
                    public boolean test(@NonNull List<Map<String, String>> maps) throws Exception {
                        boolean isAllowed = StatisticManager.getInstance().isUploadAllowed();
                        log("StatisticService  检测上报策略(上报错误补偿机制) ======> " + (isAllowed ? "允许上报" : "不允许上报"));
                        return isAllowed;
                    }
                })
                .flatMap(new Function<List<Map<String, String>>, Publisher<Map<String, String>>>() {
                    @Override
                    public Publisher<Map<String, String>> apply(@NonNull List<Map<String, String>> failures) throws Exception {
                        // The contains check and the add on savedKeyCodes must not interleave
                        // between passes, or two passes could both claim the same key code.
                        synchronized (lock) {
                            final List<Map<String, String>> mapList = StatisticManager.getInstance().getSavedData();
                            mapList.addAll(0, failures);

                            // Skip records whose key code is already being uploaded
                            List<Map<String, String>> duplicatedMapList = new ArrayList<>();
                            // Example: records [F(k1), A(k1), B(k2)] with savedKeyCodes empty: F
                            // claims k1, A is a duplicate, and B claims k2, so [F, B] go on.
                            // Records with an empty key code are never tracked and always kept;
                            // records without "param" are left for the filter below.
                            for (Map<String, String> map : mapList) {
                                if (TextUtils.isEmpty(map.get("param"))) {
                                    continue;
                                }
                                String keyCode = map.get("keyCode");
                                if (!TextUtils.isEmpty(keyCode)) {
                                    if (savedKeyCodes.contains(keyCode)) {
                                        duplicatedMapList.add(map);
                                        continue;
                                    }
                                    savedKeyCodes.add(keyCode);
                                }
                            }
                            mapList.removeAll(duplicatedMapList);

                            log("StatisticService  上报错误需要重新上报的数据数量(上报错误补偿机制) ==========> " + mapList.size());
                            return Flowable.fromArray(mapList.toArray(new HashMap[mapList.size()]));
                        }
                    }
                })
                .filter(new Predicate<Map<String, String>>() {
                    @Override
                    public boolean test(@NonNull Map<String, String> map) throws Exception {
                        return !TextUtils.isEmpty(map.get("param"));
                    }
                })
                .flatMap(new Function<Map<String, String>, Publisher<Map<String, Object>>>() {
                    @Override
                    public Publisher<Map<String, Object>> apply(@NonNull Map<String, String> map) throws Exception {
                        String jsonString = map.get("param");
                        Map<String, Object> paramObj;
                        try {
                            // Unlike the per-record path, a parse failure here still sends the
                            // record, as an empty map.
                            paramObj = JSON.parseObject(jsonString, HashMap.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            paramObj = new HashMap<>();
                        }

                        // Keeps the parsed object beside the original string entries so the next
                        // step can read both "paramObj" and "keyCode" from one map.
                        Map<String, Object> param = new HashMap<>();
                        param.put("paramObj", paramObj);
                        param.putAll(map);
                        return Flowable.just(param);
                    }
                })
                .buffer(Integer.MAX_VALUE)
                .flatMap(new Function<List<Map<String, Object>>, Publisher<UploadResult>>() {
                    @Override
                    public Publisher<UploadResult> apply(@NonNull List<Map<String, Object>> list) throws Exception {
                        final List<String> keyCodes = new ArrayList<>();
                        final List<Object> params = new ArrayList<>();
                        for (Map<String, Object> m : list) {
                            // A record without a key code contributes the text "null" to the list.
                            keyCodes.add(String.valueOf(m.get("keyCode")));
                            params.add(m.get("paramObj"));
                        }

                        // Only the first subscribeOn takes effect; the response is observed on the
                        // io scheduler.
                        Flowable<Result<String>> networkProvider = StatisticManager.getInstance()
                                .uploadBatch(params)
                                .subscribeOn(Schedulers.io())
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io());
                        return networkProvider
                                .flatMap(new Function<Result<String>, Publisher<UploadResult>>() {
                                    @Override
                                    public Publisher<UploadResult> apply(@NonNull Result<String> response) throws Exception {
                                        final UploadResult uploadResult = new UploadResult();
                                        uploadResult.keyCodes = keyCodes;
                                        uploadResult.response = response;
                                        return Flowable.just(uploadResult);
                                    }
                                });
                    }
                })
                .onBackpressureBuffer()
                .subscribeOn(StatisticManager.getInstance().getScheduler())
                .observeOn(StatisticManager.getInstance().getScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        log("StatisticService  Action(上报错误补偿机制) ==========> 上报结束");
                        running = false;
                    }
                })
                .subscribe(new DisposableSubscriber<UploadResult>() {
                    @Override
                    public void onNext(UploadResult response) {
                        // Key codes are released before the outcome is checked, so records in a
                        // failed batch can be claimed again by the next pass.
                        if (response.keyCodes != null) {
                            savedKeyCodes.removeAll(response.keyCodes);
                        }

                        if (response.response == null
                                || response.response.response() == null
                                || !response.response.response().isSuccessful()) {
                            log("StatisticService  accept(上报错误补偿机制)==========> 上报失败");
                            return;
                        }

                        if (response.keyCodes != null) {
                            List<Map<String, String>> pendingFailuresTemp = new ArrayList<>();
                            // Matches on the "keyCode" entry and removes the matches only after
                            // the loop, in one removeAll call.
                            for (Map<String, String> map : pendingFailures) {
                                String keyCode = map.get("keyCode");
                                if (response.keyCodes.contains(keyCode)) {
                                    pendingFailuresTemp.add(map);
                                }
                            }
                            pendingFailures.removeAll(pendingFailuresTemp);

                            // deleteData runs for every key code in the batch, including those
                            // that came from pendingFailures.
                            for (String keyCode : response.keyCodes) {
                                StatisticManager.getInstance().deleteData(keyCode);
                            }
                        }
                        log("StatisticService  accept(上报错误补偿机制)==========> 上报成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        log("StatisticService  throwable(上报错误补偿机制)==========> 上报错误");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
