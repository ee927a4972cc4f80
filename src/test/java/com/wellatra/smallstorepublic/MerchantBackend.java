package com.wellatra.smallstorepublic;

import static org.junit.Assert.fail;

import android.content.Context;

import backend.BackendServer;
import backend.Sessions;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SessionInfo2;

/**
 * The merchant modules' tests: the backend stand-in, the host setting pointed at it and a
 * logged-in merchant in the session the app's models read (as LoginSession writes it).
 */
public final class MerchantBackend {
    public final BackendServer server;
    public final Sessions.Session session;

    public MerchantBackend() throws Exception {
        server = BackendServer.start(0, "k1k2k3k4k5k6k7k8", "a1a2a3a4a5a6a7a8");
        System.setProperty("app.host", server.baseUrl());
        Class.forName("xh0").getMethod("initHost").invoke(null);
        session = server.sessions().open(server.sessions().account("13800000001", "0086"));
        SessionInfo2.getInstance().setStartTime(session.account.wid);
        SessionInfo2.getInstance().setToken(session.token);
        SessionInfo2.getInstance().setDebug(true);
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until done holds (the models answer on the IO threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("no answer from the backend stand-in");
    }

    /** POSTs {"param": param} to path as the merchant; returns the reply's data. */
    public JsonObject post(String path, String param) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", session.token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(param.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data");
    }

    public void stop() {
        SessionInfo2.getInstance().setDebug(false);
        server.stop();
    }
}
