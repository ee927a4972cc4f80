/*
 * Holds statistics upload settings produced by Builder. Callers set builder fields directly or
 * through fluent setters; build rejects a missing url, fills a missing method, storage,
 * interceptor and strategy from StatisticFactory, then copies the builder values into the config's
 * final fields.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.wellatra.library.groups.statistic.core.method.StatisticMethod;
import com.wellatra.library.groups.statistic.core.strategy.Strategy;

public final class StatisticConfig {
  public final String url;
  public final StatisticMethod method;
  public final RecordStore storage;
  public final ObjectFormatter interceptor;
  public final int retryCount;
  public final Strategy strategy;
  public final boolean useGet;
  public final boolean enabled;
  public final boolean reportEnabled;
  public final boolean debug;
  public final Context context;
  public final DataProvider dataProvider;
  public final StatusCallback exceptionHandler;
  /**
   * appKey, batchUpload, encryptEnabled and urlEncodeParams are not set by the constructor and
   * stay null or false until assigned on the instance.
   */
  public String appKey;
  public boolean batchUpload;
  public boolean encryptEnabled;
  public boolean urlEncodeParams;

  /**
   * The builder's compact flag is not copied; go through build rather than calling this
   * constructor directly so the url check and defaults run first.
   */
  public StatisticConfig(Builder builder) {
    url = builder.url;
    debug = builder.debug;
    enabled = builder.enabled;
    retryCount = builder.retryCount;
    method = builder.method;
    strategy = builder.strategy;
    storage = builder.storage;
    interceptor = builder.interceptor;
    useGet = builder.useGet;
    context = builder.context;
    dataProvider = builder.dataProvider;
    exceptionHandler = builder.exceptionHandler;
    reportEnabled = builder.reportEnabled;
  }

  public static class Builder {
    public StatisticMethod method = null;
    public Strategy strategy = null;
    public boolean debug = false;
    public boolean enabled = true;
    public boolean compact = false;
    public boolean useGet = false;
    public boolean reportEnabled = true;
    public int retryCount = 0;
    public String url = null;
    public Context context;
    public DataProvider dataProvider;
    public StatusCallback exceptionHandler;
    public RecordStore storage;
    public ObjectFormatter interceptor;

    public Builder(Context context) {
      // Keeps only the application context rather than the caller's; a null context throws
      // NullPointerException here.
      this.context = context.getApplicationContext();
    }

    public StatisticConfig build() {
      this.applyDefaults();
      return new StatisticConfig(this);
    }

    public final void applyDefaults() {
      if (this.url == null) {
        throw new IllegalArgumentException("StatisticSDK url is null");
      } else {
        if (this.method == null) {
          this.method = StatisticFactory.getDefaultMethod();
        }

        if (this.storage == null) {
          this.storage = StatisticFactory.createStatisticsStore(this.context);
        }

        if (this.interceptor == null) {
          this.interceptor = StatisticFactory.createStatisticsCache();
        }

        if (this.strategy == null) {
          this.strategy = StatisticFactory.getDefaultStrategy();
        }

        // Runs after the method default is chosen, so GET, explicit or default, forces useGet to
        // true; any other method leaves useGet as the caller set it.
        if (this.method == StatisticMethod.GET) {
          this.useGet = true;
        }

      }
    }

    public Builder setDebug(boolean debug) {
      this.debug = debug;
      return this;
    }

    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder setMethod(StatisticMethod method) {
      this.method = method;
      return this;
    }

    public Builder setRetryCount(int retryCount) {
      this.retryCount = retryCount;
      return this;
    }

    public Builder setStrategy(Strategy strategy) {
      this.strategy = strategy;
      return this;
    }

    public Builder setUrl(String url) {
      // Appends a trailing slash to a non-empty url lacking one, e.g. api/v1 becomes api/v1/; null
      // or empty is stored as is, and null later fails build.
      this.url = !TextUtils.isEmpty(url) && !url.endsWith("/") ? url + "/" : url;
      return this;
    }

  }
}
