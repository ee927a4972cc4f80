/*
 * Holds process-wide SDK settings in a lazily created singleton configured by chained setters
 * before init. init stores the Application, requires an app key, and registers a foreground
 * listener that refreshes ConfigChecker; stopSession triggers the same refresh.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

public final class LiveSdk {
  public static volatile LiveSdk instance;
  public String appKey;
  public boolean debug;
  public int mode;
  public boolean initialized = false;
  public Context context;

  public static LiveSdk getInstance() {
    return getInstanceWithContext(null);
  }

  /**
   * The context argument is ignored; double-checked locking on the volatile field creates the one
   * shared instance.
   */
  public static LiveSdk getInstanceWithContext(Context context) {
    if (instance == null) {
      synchronized (LiveSdk.class) {
        if (instance == null) {
          instance = new LiveSdk();
        }
      }
    }

    return instance;
  }


  public LiveSdk putParam(String key, Object data) {
    ApiRequest.getInstance().putParam(key, data);
    return this;
  }

  public LiveSdk setAppKey(String appKey) {
    this.appKey = appKey;
    // Returns the shared static instance rather than this, so chaining on a separately constructed
    // LiveSdk continues on the singleton.
    return instance;
  }

  public LiveSdk setDebug(boolean debug) {
    this.debug = debug;
    return this;
  }

  public LiveSdk setModeDebug() {
    this.mode = 1;
    return this;
  }

  public LiveSdk setModeRelease() {
    this.mode = 0;
    return this;
  }

  public String getAppKey() {
    return this.appKey;
  }

  public Context getContext() {
    return this.context;
  }

  public int getMode() {
    return this.mode;
  }

  public void init(Application application) {
    if (!initialized) {
      // The flag is set before the key check, so after an empty-key exception a later init call
      // returns without checking or registering anything.
      initialized = true;
      context = application;
      if (TextUtils.isEmpty(this.appKey)) {
        throw new NullPointerException("appKey is not null");
      }
      ForegroundMonitor monitor = new ForegroundMonitor();
      monitor.register(application, new ForegroundMonitor.OnForegroundListener() {
        @Override
        public void onForeground() {
          ConfigChecker.getInstance().refresh();
        }
      });
    }

  }

  public boolean isDebug() {
    return this.debug;
  }

  public void reportEvent(String key, String data) {
    LogCollector.getInstance().log(1, key, data);
  }

  public void stopSession() {
    ConfigChecker.getInstance().refresh();
  }
}
