/*
 * Builds OkHttp clients that use only HTTP/1.1, with no cache, no cookies and no retry on
 * connection failure, and one timeoutMillis for connect, read and write. Each call creates a new
 * client with its own dispatcher and connection pool. The static block builds one client when the
 * class loads and discards it.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

final public class HttpClientFactory {


    /**
     * Read at each createHttpClient call, so a change affects only clients built afterwards.
     */
    public static int timeoutMillis = 5000;

    static {
        createHttpClient();
    }

    public static OkHttpClient createHttpClient() {

        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequestsPerHost(10);//同一个host最大请求数

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .protocols(Arrays.asList(Protocol.HTTP_1_1))
                .retryOnConnectionFailure(false)
                .cache(null)
                .cookieJar(CookieJar.NO_COOKIES)
                .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .connectionPool(new ConnectionPool(10, 5, TimeUnit.MINUTES))
                .dispatcher(dispatcher)
                .build();

        return okHttpClient;
    }
}
