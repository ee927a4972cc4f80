package unnamed;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给请求加上应用信息头（系统、系统版本、机型、应用版本），便于在日志中区分请求来源
 */
public class AppInfoInterceptor implements Interceptor {

    public Context context;

    public AppInfoInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("osType", "android")
                .header("osVersion", String.valueOf(ImageUtils2.getSdkVersion()))
                .header("deviceType", String.valueOf(ImageUtils2.getDeviceModel()))
                .header("appVersion", String.valueOf(ImageUtils2.getVersionName(context)))
                .build();
        return chain.proceed(request);
    }
}
