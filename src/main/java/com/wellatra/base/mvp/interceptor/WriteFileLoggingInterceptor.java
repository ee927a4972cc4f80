/*
 * OkHttp interceptor that records each call as a JSON HttpLogVO handed to RequestLogStore. At NONE
 * it only passes the request on. BASIC records the URL, send time and both header sets, and BODY
 * adds the request body and a copy of the response body. The entry is written only after a
 * response arrives, so a call whose proceed throws is not recorded.
 */
package com.wellatra.base.mvp.interceptor;

import android.content.Context;

import com.comm.log.vo.HttpLogVO;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import unnamed.RequestLogStore;

/**
 * 把每个请求记入调试工具的请求日志（RequestLogStore，一行一个 HttpLogVO）；BODY 级别时连同请求体与应答体
 */
public class WriteFileLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, BODY
    }

    public final Context context;
    /**
     * Volatile, so a setLevel from any thread is seen by the next call on the network threads.
     */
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
        return proceed(chain, chain.request());
    }

    /**
     * Sends request on through chain and records the call, unless the level is NONE.
     */
    public Response proceed(Chain chain, Request request) throws IOException {
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        HttpLogVO log = new HttpLogVO();
        log.setUrl(request.url().toString());
        // Send time in epoch milliseconds, taken before proceed.
        log.setRequestTime(System.currentTimeMillis());
        log.setReqHeaders(request.headers().toString());
        RequestBody requestBody = request.body();
        if (level == Level.BODY && requestBody != null) {
            Buffer buffer = new Buffer();
            // The body is copied into a separate Buffer and read as UTF-8, whatever charset its
            // content type declares.
            requestBody.writeTo(buffer);
            log.setRequestBody(buffer.readString(StandardCharsets.UTF_8));
        }
        Response response = chain.proceed(request);
        log.setResHeaders(response.headers().toString());
        if (level == Level.BODY && response.body() != null) {
            // peekBody with Long.MAX_VALUE copies the whole body into memory, leaving the returned
            // response's body unread for the caller.
            log.setResponseBody(response.peekBody(Long.MAX_VALUE).string());
        }
        RequestLogStore.writeRequestLog(context, new Gson().toJson(log));
        return response;
    }
}
