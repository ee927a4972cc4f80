package com.wellatra.base.mvp.interceptor;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 把请求与应答写入 files/http_log.txt（调试时使用）；BODY 级别时连同请求体与应答体
 */
public class WriteFileLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, BODY
    }

    public final Context context;
    public volatile Level level = Level.NONE;

    public WriteFileLoggingInterceptor(Context context) {
        this.context = context;
    }

    public WriteFileLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder log = new StringBuilder();
        log.append(new Date()).append(" --> ").append(request.method()).append(' ').append(request.url()).append('\n');
        RequestBody requestBody = request.body();
        if (level == Level.BODY && requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            log.append(buffer.readString(StandardCharsets.UTF_8)).append('\n');
        }
        Response response = chain.proceed(request);
        log.append("<-- ").append(response.code()).append(' ').append(request.url()).append('\n');
        ResponseBody responseBody = response.body();
        if (level == Level.BODY && responseBody != null) {
            log.append(response.peekBody(Long.MAX_VALUE).string()).append('\n');
        }
        write(log.toString());
        return response;
    }

    public final synchronized void write(String text) {
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), "http_log.txt"), true)) {
            writer.write(text);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
