/*
 * Adds device and app headers to each outgoing OkHttp request. It then hands the rewritten request
 * to a WriteFileLoggingInterceptor set to body level, whose proceed call returns the response.
 */
package unnamed;

import android.content.Context;

import com.wellatra.base.mvp.interceptor.WriteFileLoggingInterceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Debug interceptor: adds the app's device headers and records the call in the debug tools'
 * request log.
 */
public class AppInfoInterceptor implements Interceptor {

    public Context context;
    public final WriteFileLoggingInterceptor requestLog;

    public AppInfoInterceptor(Context context) {
        this.context = context;
        this.requestLog = new WriteFileLoggingInterceptor(context).setLevel(WriteFileLoggingInterceptor.Level.BODY);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value already set under the same name, so these four headers
        // override ones the caller added.
        Request request = chain.request().newBuilder()
                .header("osType", "android")
                .header("osVersion", String.valueOf(CommonUtils.getSdkVersion()))
                .header("deviceType", String.valueOf(CommonUtils.getDeviceModel()))
                .header("appVersion", String.valueOf(CommonUtils.getVersionName(context)))
                .build();
        // The rewritten request is passed on rather than chain.request(), so the added headers
        // reach the logging step.
        return requestLog.proceed(chain, request);
    }
}
