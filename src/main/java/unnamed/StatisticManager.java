/*
 * Process-wide singleton that stores analytics events locally and starts an upload service for
 * them. save runs on a fixed scheduler of 15 threads. It converts the params through the
 * configured dataProvider, can URL-encode HashMap values, turns the result into JSON, builds a key
 * through config.interceptor, writes the entry to config.storage, and then starts StatisticService
 * with the SaveResult. setConfig must be called first, because most methods read config without a
 * null check. isStatisticProcess decides whether setConfig builds an uploader.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.wellatra.library.groups.statistic.core.SaveResult;
import com.wellatra.library.groups.statistic.core.StatisticService;
import com.wellatra.library.groups.statistic.core.method.StatisticMethod;

import io.reactivex.annotations.NonNull;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import retrofit2.adapter.rxjava2.Result;

public final class StatisticManager {

  public final Logger logger = Logger.getLogger("StatisticSDK");

  public StatisticConfig config;


  public StatisticUploader uploader;
  public Scheduler scheduler;


  /**
   * The enum holder creates exactly one instance, and class loading makes that creation
   * thread-safe.
   */
  public static StatisticManager getInstance() {
    return SingletonHolder.INSTANCE.getService();
  }

  /**
   * Finds the running-process entry whose pid matches this process; returns null when
   * ActivityManager or the process list is unavailable, or when nothing matches.
   */
  public final String getProcessName() {
    int pid = Process.myPid();
    ActivityManager am = (ActivityManager) config.context.getSystemService(Context.ACTIVITY_SERVICE);
    if (am != null) {
      List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
      if (runningApps != null && runningApps.size() > 0) {
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
          try {
            if (procInfo.pid == pid) {
              return procInfo.processName;
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
    return null;
  }

  /**
   * Synchronized so that concurrent first calls share a single pool of 15 threads.
   */
  public synchronized Scheduler getScheduler() {
    if (scheduler == null) {
      scheduler = Schedulers.from(Executors.newFixedThreadPool(15));
    }
    return scheduler;
  }

  public String getAppKey() {
    return config != null ? config.appKey : null;
  }


  /**
   * Null or empty input and any encoding failure all give "". Otherwise the value is UTF-8
   * form-encoded, for example "a b" becomes "a+b".
   */
  public final String urlEncode(String value) {
    String result = "";
    try {
      if (!TextUtils.isEmpty(value)) {
        result = URLEncoder.encode(value, "utf-8");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result != null ? result : "";
  }

  /**
   * The process counts as the statistic process when its name cannot be found, or when it equals
   * the package name plus ":statistic", ignoring case.
   */
  public final boolean isStatisticProcess() {
    String currentProcess = getProcessName();
    if (currentProcess == null) {
      return true;
    }
    String mainProcess = config.context.getPackageName() + ":statistic";
    return currentProcess.equalsIgnoreCase(mainProcess);
  }

  /** The upload service's notification is taken down 10 s after it starts. */
  public boolean shouldStopForeground() {
    return true;
  }

  public boolean isInitialized() {
    return config != null;
  }

  public final boolean isUploadAllowed() {
    // Upload permission comes from the configured strategy, given the context and the number of
    // stored entries.
    return config.strategy.getStrategy().shouldUpload(config.context, config.storage.getCount());
  }

  public final boolean isBatchEnabled() {
    return config.batchUpload;
  }

  public final boolean markUploading(String keyCode) {
    return config.storage.isEntryEnabled(keyCode);
  }

  public final boolean isEncryptEnabled() {
    return config.encryptEnabled;
  }

  public final List<Map<String, String>> getSavedData() {
    return config.storage.getEntries();
  }

  public final boolean markUploadFailed(String keyCode) {
    return config.storage.hasEntry(keyCode);
  }

  public final boolean deleteData(String keyCode) {
    return config.storage.remove(keyCode);
  }

  public final void log(String msg) {
    // Logs only when config.debug is set.
    if (config.debug) logger.log(Level.INFO, msg);
  }

  public final void startUploadService(SaveResult saveResult) {
    // Does nothing before setConfig. saveResult is cast to Serializable, which throws
    // ClassCastException if the runtime object is not Serializable.
    if (isInitialized()) {
      Intent intent = new Intent(config.context, StatisticService.class);
      if (saveResult != null) {
        intent.putExtra("saveResult", (Serializable) saveResult);
      }
      // From API 26, Android requires startForegroundService for this, and the service must then
      // call startForeground within a short time.
      if (Build.VERSION.SDK_INT >= 26) {
        config.context.startForegroundService(intent);
      } else {
        config.context.startService(intent);
      }
    }
  }

  /**
   * Updates StatisticSDK configuration
   *
   * @param config StatisticSDK configuration
   **/
  public synchronized void setConfig(StatisticConfig config) {
    if (config == null) {
      throw new IllegalArgumentException("StatisticSDK configuration can not be initialized with null");
    }
    this.config = config;
    // The uploader is built only in the statistic process; elsewhere uploadBatch returns
    // Flowable.empty() and sends nothing.
    if (isStatisticProcess()) {
      this.uploader = new StatisticUploader(config);
    }
  }


  @SuppressWarnings("unchecked")
  public final Object encodeParams(Object params) {
    // Changes the HashMap in place: each value becomes the URL-encoded String.valueOf of the old
    // value, so a null value becomes "null". Only existing keys are overwritten, so the keySet
    // loop causes no ConcurrentModificationException. Any other object is returned unchanged.
    if (config.urlEncodeParams && params instanceof HashMap) {
      HashMap hashMap = (HashMap) params;
      for (String key : (Set<String>) hashMap.keySet()) {
        hashMap.put(key, urlEncode(String.valueOf(hashMap.get(key))));
      }
    }
    return params;
  }

  public final Flowable<Result<String>> uploadBatch(Object params) {
    if (uploader == null) {
      return Flowable.empty();
    }
    if (StatisticMethod.POST == config.method) {
      Map<String, String> headers = new HashMap<>();
      // The POST request is sent with an empty header map.
      return uploader.post(headers, config.appKey, params);
    } else {
      // The GET path throws when batchUpload is on, and it expects params to be a Map.
      if (isBatchEnabled()) {
        throw new RuntimeException("GET方式不支持批量上报");
      }
      @SuppressWarnings("unchecked")
      Map<String, Object> props = (Map<String, Object>) params;
      return uploader.get(config.appKey, props);
    }
  }

  /**
   * Stores statistic's meta data
   *
   * @param params Statistic meta data
   */
  public void save(final Object params) {
    // Throws before setConfig; a null params value is silently ignored.
    if (!isInitialized()) {
      throw new IllegalArgumentException("StatisticSDK must be initialized");
    }
    if (params == null) return;

    Flowable
      .just(params)
      .flatMap(new Function<Object, Publisher<SaveResult>>() {
        @Override
        public Publisher<SaveResult> apply(@NonNull Object o) throws Exception {
          Object result = o;
          if (config != null && config.dataProvider != null) {
            // With no dataProvider configured, params pass through unchanged.
            result = config.dataProvider.convert(getAppKey(), result);
          }
          if (result == null) {
            throw new RuntimeException("StatisticParamConverterInterceptor.convert must not return null");
          }
          result = encodeParams(result);
          String paramsStr = StatisticEncoder.toJson(result);
          // The storage key comes from the interceptor; SaveResult records whether the write
          // succeeded.
          String keyCode = config.interceptor.format(result);
          boolean success = config.storage.updateEntry(keyCode, paramsStr);
          SaveResult saveResult = new SaveResult();
          saveResult.setKeyCode(keyCode);
          saveResult.setSuccess(success);
          saveResult.setParamJson(paramsStr);
          return Flowable.just(saveResult);
        }
      })
      .subscribeOn(getScheduler())
      .subscribe(new Consumer<SaveResult>() {
        @Override
        public void accept(SaveResult saveResult) throws Exception {
          // Runs on a scheduler thread after every save, whether or not the write succeeded.
          startUploadService(saveResult);
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          // Errors from conversion or storage are dropped, and printed only when debug is on.
          if (config.debug && throwable != null)
            throwable.printStackTrace();
        }
      });
  }

  /**
   * A single-value enum: its constructor runs once, on first access, and builds the only
   * StatisticManager.
   */
  public enum SingletonHolder {
    /**
     * 单例
     */
    INSTANCE;

    public StatisticManager service;

    SingletonHolder() {
      this.service = new StatisticManager();
    }

    public StatisticManager getService() {
      return service;
    }
  }
}
