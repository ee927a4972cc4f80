package com.wellatra.livestreamingsdk;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.saas.common.Host;

import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Sessions;
import unnamed.LoginSession;

/**
 * The live screens' tests: the backend stand-in on a loopback port with the app pointed at it, a
 * signed-in account, direct calls to the stand-in for test data, and waiting on the main looper
 * while the screens' requests run.
 */
public class LiveTestSupport {
    public final BackendServer backend;
    public final Sessions.Session session;

    public LiveTestSupport() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        Class.forName("xh0").getMethod("initHost").invoke(null);
        Class.forName("aq0").getMethod("initHost").invoke(null);
        session = backend.sessions().open(backend.sessions().account("13800000000", "0086"));
        Gson gson = new Gson();
        LoginSession.getInstance().setAccount(gson.fromJson(gson.toJson(session.accountVo()), AccountVo.class));
    }

    public void stop() {
        LoginSession.getInstance().setAccount(null);
        System.clearProperty(Host.HOST_SETTING);
        backend.stop();
    }

    /** Calls an operation of the stand-in as the signed-in account; returns the whole answer. */
    public JsonObject call(String gateway, String appApiName, String param) throws Exception {
        return call(session.token, gateway, appApiName, param);
    }

    /** Calls an operation of the stand-in as the account of this token. */
    public JsonObject call(String token, String gateway, String appApiName, String param) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + gateway).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        try (OutputStream os = c.getOutputStream()) {
            String body = appApiName == null ? param : "{\"appApiName\":\"" + appApiName + "\",\"param\":" + param + "}";
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public JsonObject live(String appApiName, String param) throws Exception {
        return call("live/kaleido/getResultByKaleido", appApiName, param);
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}
