/*
 * Builds one OkHttp client and one Retrofit instance from a ClientConfig, then hands out service
 * proxies. The constructor copies the given or fallback OkHttp client into a new builder and
 * applies TLS setup, timeouts and the config's application and network interceptors. It builds the
 * client, and only then builds Retrofit on top of it. Services created with a lifecycle owner are
 * recorded in a size-bounded cache of weak references, so findLifecycle can later map a service
 * back to its owner by identity.
 */
package unnamed;

import android.support.v4.util.LruCache;

import com.wellatra.library.groups.rxnetwork.interceptor.HttpLoggingInterceptor;

import java.lang.ref.WeakReference;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import io.reactivex.schedulers.Schedulers;

public class NetworkClient {

  public final Logger logger = Logger.getLogger("NetworkClient");

  public Retrofit retrofit;
  /**
   * Keys are new WeakReference objects, which compare by identity, so each recorded service adds a
   * fresh entry and lookups must scan; past 100 entries the least recently used one is evicted,
   * and an evicted service no longer maps to its owner.
   */
  public LruCache<WeakReference<Object>, WeakReference<LifecycleOwner>> serviceCache =
      new LruCache<>(100);
  public OkHttpClient httpClient;

  public String baseUrl;
  public ClientConfig config;

  public NetworkClient(ClientConfig clientConfig) {
    this.config = clientConfig;
    // When the config has no client, OkHttpClientFactory.a() supplies the base; in either case
    // newBuilder starts a separate builder, so the base client itself is left unchanged.
    this.httpClient =
        ClientConfig.getOkHttpClient(clientConfig) == null ? OkHttpClientFactory.a()
            : ClientConfig.getOkHttpClient(clientConfig);
    OkHttpClient.Builder newBuilder = this.httpClient.newBuilder();
    if (ClientConfig.isTrustAllCerts(clientConfig)) {
      configureTrustAll(newBuilder);
    }
    // Zero or negative values, zero being the default of these long fields, keep the base client's
    // own timeout; positive values are taken as milliseconds.
    if (ClientConfig.getConnectTimeout(clientConfig) > 0) {
      newBuilder.connectTimeout(ClientConfig.getConnectTimeout(clientConfig), TimeUnit.MILLISECONDS);
    }
    if (ClientConfig.getReadTimeout(clientConfig) > 0) {
      newBuilder.readTimeout(ClientConfig.getReadTimeout(clientConfig), TimeUnit.MILLISECONDS);
    }
    if (ClientConfig.getWriteTimeout(clientConfig) > 0) {
      newBuilder.writeTimeout(ClientConfig.getWriteTimeout(clientConfig), TimeUnit.MILLISECONDS);
    }
    if (ClientConfig.isHeaderInterceptorEnabled(clientConfig)) {
      // The HeaderInterceptor is appended to the config's own list, so the config still holds it
      // after construction and another build from the same config appends it again.
      ClientConfig.getInterceptors(clientConfig).add(new HeaderInterceptor());
    }
    // Add a body-level logging interceptor when logging is enabled
    if (ClientConfig.isLogEnabled(clientConfig)) {
      List<Interceptor> interceptors = ClientConfig.getNetworkInterceptors(clientConfig);
      HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
      loggingInterceptor.a(HttpLoggingInterceptor.Level.BODY);
      interceptors.add(loggingInterceptor);
    }

    // Both lists are read only after the header and logging additions, so those interceptors are
    // included; application interceptors run once per call, network interceptors once per network
    // request.
    if (ClientConfig.getInterceptors(clientConfig).size() > 0) {
      for (Interceptor interceptor : (List<Interceptor>) ClientConfig.getInterceptors(clientConfig)) {
        newBuilder.addInterceptor(interceptor);
      }
    }

    if (ClientConfig.getNetworkInterceptors(clientConfig).size() > 0) {
      for (Interceptor interceptor : (List<Interceptor>) ClientConfig.getNetworkInterceptors(clientConfig)) {
        newBuilder.addNetworkInterceptor(interceptor);
      }
    }
    // The client is rebuilt before Retrofit is configured, so client() receives the version with
    // timeouts, TLS and interceptors applied.
    this.httpClient = newBuilder.build();
    // Retrofit's builder rejects a null base URL, so setBaseUrl must have been called on the
    // config before build.
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
        .baseUrl(ClientConfig.getBaseUrl(clientConfig))
        .client(httpClient)
        .addConverterFactory(ConverterFactories.a(ClientConfig.getConverterConfig(clientConfig)))
        .addCallAdapterFactory(
            CallAdapterFactories.a(Schedulers.io(), this));
    if (ClientConfig.isForceBody(clientConfig)) {
      try {
        retrofitBuilder.forceBody();
      } catch (Exception | Error e) {
        // ignore failures from forceBody
      }
    }
    retrofit = retrofitBuilder.build();
    this.baseUrl = ClientConfig.getBaseUrl(clientConfig);
  }

  /**
   * https urls are checked with the platform's default certificate and host name verification
   */
  public final void configureTrustAll(OkHttpClient.Builder builder) {
    try {
      // A null KeyStore makes the factory load the platform's default trusted certificates, and
      // the first X509TrustManager it offers is used.
      TrustManagerFactory tmf =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init((KeyStore) null);
      X509TrustManager x509m = null;
      for (TrustManager tm : tmf.getTrustManagers()) {
        if (tm instanceof X509TrustManager) {
          x509m = (X509TrustManager) tm;
          break;
        }
      }
      if (x509m == null) {
        throw new IllegalStateException("No default X509TrustManager available");
      }
      X509TrustManager[] trustManagers = {x509m};
      SSLContext ctx = SSLContext.getInstance("SSL");
      ctx.init(null, trustManagers, null);
      builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
      // The same trust manager goes to both the SSLContext and sslSocketFactory, which OkHttp
      // needs as a matching pair.
      builder.sslSocketFactory(ctx.getSocketFactory(), trustManagers[0]);
    } catch (Exception e) {
      // A failure is only printed and construction continues; if it happens before the builder
      // calls, the base client's TLS settings stay in effect.
      e.printStackTrace();
    }
  }

  public <T> T createService(Class<T> serviceInterface) {
    return createServiceWithLifecycle(serviceInterface, null);
  }

  public <T> T createServiceWithLifecycle(
      Class<T> serviceInterface, LifecycleOwner lifecycleOwner) {
    if (retrofit != null) {
      T service = retrofit.create(serviceInterface);
      // Without an owner the service is returned but not recorded, so findLifecycle gives null for
      // it.
      if (lifecycleOwner != null) {
        serviceCache.put(new WeakReference<>(service), new WeakReference<>(lifecycleOwner));
      }
      if (isLogEnabled()) {
        logDebug("cacheLifecycleOwerMap create=======> " + serviceCache.size());
      }
      return service;
    }
    return null;
  }

  public final boolean isLogEnabled() {
    return config != null && ClientConfig.isLogEnabled(config);
  }

  public LifecycleOwner findLifecycle(Object service) {
    LifecycleOwner lifecycleOwner = null;
    // Compares by reference against each live key in a snapshot copy of the cache; it returns null
    // when the service was never recorded, was evicted, or its owner has been garbage collected.
    for (Map.Entry<WeakReference<Object>, WeakReference<LifecycleOwner>> entry : serviceCache
        .snapshot()
        .entrySet()) {
      Object innerService = entry.getKey().get();
      if (innerService == service) {
        lifecycleOwner = entry.getValue().get();
        break;
      }
    }
    return lifecycleOwner;
  }

  public int getRetryCount() {
    // -1 means no config is present; otherwise the config's count is returned, which is 5 unless
    // setRetryCount changed it.
    return (config != null) ? ClientConfig.getRetryCount(config) : -1;
  }

  public final void logDebug(String msg) {
    if (isLogEnabled()) {
      logger.log(Level.INFO, msg);
    }
  }

  /**
   * Holds settings that the NetworkClient constructor reads once; the setters return this for
   * chaining, and build() hands the config to a new client. The timeouts, okHttpClient,
   * converterConfig and forceBody have no setter and are assigned directly.
   */
  public static final class ClientConfig {

    public OkHttpClient okHttpClient;
    public String baseUrl;
    public long connectTimeout;
    public long readTimeout;
    public long writeTimeout;
    public boolean headerInterceptorEnabled = false;
    public final List<Interceptor> interceptors = new ArrayList<>();
    public final List<Interceptor> networkInterceptors = new ArrayList<>();
    public boolean logEnabled;
    public ConverterConfig converterConfig;
    public boolean trustAllCerts;
    public int retryCount = 5;
    public boolean forceBody;

    public ClientConfig setBaseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    public ClientConfig setHeaderInterceptorEnabled(boolean headerInterceptorEnabled) {
      this.headerInterceptorEnabled = headerInterceptorEnabled;
      return this;
    }

    public ClientConfig setTrustAllCerts(boolean trustAllCerts) {
      this.trustAllCerts = trustAllCerts;
      return this;
    }

    public ClientConfig setRetryCount(int retryCount) {
      this.retryCount = retryCount;
      return this;
    }

    public ClientConfig setLogEnabled(boolean logEnabled) {
      this.logEnabled = logEnabled;
      return this;
    }

    public NetworkClient build() {
      return new NetworkClient(this);
    }

    public static OkHttpClient getOkHttpClient(ClientConfig clientConfig) {
      return clientConfig.okHttpClient;
    }

    public static long getConnectTimeout(ClientConfig clientConfig) {
      return clientConfig.connectTimeout;
    }

    public static long getReadTimeout(ClientConfig clientConfig) {
      return clientConfig.readTimeout;
    }

    public static long getWriteTimeout(ClientConfig clientConfig) {
      return clientConfig.writeTimeout;
    }

    public static boolean isHeaderInterceptorEnabled(ClientConfig clientConfig) {
      return clientConfig.headerInterceptorEnabled;
    }

    public static boolean isTrustAllCerts(ClientConfig clientConfig) {
      return clientConfig.trustAllCerts;
    }

    /**
     * Returns the raw List; the constructor casts it to List<Interceptor> when iterating.
     */
    public static List getInterceptors(ClientConfig clientConfig) {
      return clientConfig.interceptors;
    }

    public static boolean isLogEnabled(ClientConfig clientConfig) {
      return clientConfig.logEnabled;
    }

    public static List getNetworkInterceptors(ClientConfig clientConfig) {
      return clientConfig.networkInterceptors;
    }

    public static ConverterConfig getConverterConfig(ClientConfig clientConfig) {
      return clientConfig.converterConfig;
    }

    public static String getBaseUrl(ClientConfig clientConfig) {
      return clientConfig.baseUrl;
    }

    public static boolean isForceBody(ClientConfig clientConfig) {
      return clientConfig.forceBody;
    }

    public static int getRetryCount(ClientConfig clientConfig) {
      return clientConfig.retryCount;
    }
  }
}
