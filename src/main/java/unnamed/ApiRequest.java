/*
 * Sends one signed POST per request() call to the remote-log path of the app host, using a single
 * shared instance. Setters fill the state that request() reads. Global params persist across
 * calls, while the per-request params and the callback are taken and reset, so each call must set
 * them again. The network work runs on a new thread, and results are posted back to the main
 * looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.wellatra.saas.common.Host;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The remote log's request: an api name with its params (and the global params every request
 * carries), signed by the sign generator and sent with the headers to the remote log (path
 * "remotelog/api" of the app's host) off the main thread; the answer goes to the callback on the
 * main thread. Params and callback are taken by request(), so each request sets its own.
 */
public class ApiRequest {
    private static final ApiRequest instance = new ApiRequest();

    public final Map<String, Object> globalParams = new LinkedHashMap<>();
    public Map<String, Object> params = new LinkedHashMap<>();
    public Map<String, String> headers = new LinkedHashMap<>();
    public String apiName;
    public ApiCallback<?> callback;
    public LogSignInterceptor signGenerator;
    public boolean debug;
    public Context context;
    private final Gson gson = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ApiRequest getInstance() {
        return instance;
    }

    /**
     * Stores into globalParams, so the value is sent with every later request and not just the
     * next.
     */
    public void putParam(String key, Object value) {
        addGlobalParam(key, value);
    }

    public void addGlobalParam(String key, Object value) {
        globalParams.put(key, value);
    }

    public void addParam(String key, Object value) {
        params.put(key, value);
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setCallback(ApiCallback<?> callback) {
        this.callback = callback;
    }

    public void setSignGenerator(LogSignInterceptor signGenerator) {
        this.signGenerator = signGenerator;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void request() {
        final String api = apiName;
        final ApiCallback<?> answer = callback;
        // Per-request params are put after the globals, so a key in both sends the per-request
        // value; for example, global page=1 with param page=2 sends 2.
        Map<String, Object> all = new LinkedHashMap<>(globalParams);
        all.putAll(params);
        // Because params is cleared here, params added while this request is in flight go to the
        // next request. apiName is not cleared and is reused if it is not set again.
        params = new LinkedHashMap<>();
        callback = null;
        final String content = gson.toJson(all);
        final Map<String, Object> body = new LinkedHashMap<>();
        body.put("apiName", api);
        body.put("param", all);
        if (signGenerator != null) {
            // The sign covers the JSON of the merged params and the api name, computed before the
            // thread starts.
            body.put("sign", signGenerator.createSign(content, api));
        }
        // Headers are copied so that later setHeaders calls do not change a request already
        // started.
        final Map<String, String> sendHeaders = new LinkedHashMap<>(headers);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String reply;
                HttpURLConnection c = null;
                try {
                    c = (HttpURLConnection) new URL(Host.getBaseUrl() + "remotelog/api").openConnection();
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                    for (Map.Entry<String, String> h : sendHeaders.entrySet()) {
                        c.setRequestProperty(h.getKey(), h.getValue());
                    }
                    try (OutputStream os = c.getOutputStream()) {
                        os.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
                    }
                    try (InputStream is = c.getInputStream()) {
                        // HttpURLConnection throws from getInputStream on an error status such as
                        // 404 or 500, which sends the request into the failure branch below.
                        reply = new String(is.readAllBytes(), StandardCharsets.UTF_8);
                    }
                } catch (final Exception e) {
                    if (answer != null) {
                        // A failure reports the exception message, or the text "null" when it has
                        // none, with the code "-1".
                        mainHandler.post(() -> answer.onFailure(String.valueOf(e.getMessage()), "-1"));
                    }
                    return;
                } finally {
                    if (c != null) {
                        c.disconnect();
                    }
                }
                if (answer != null) {
                    final String text = reply;
                    mainHandler.post(() -> answer.handleResponse(text));
                }
            }
        }, "remote-log").start();
    }
}
