/*
 * Drives the backend server over real HTTP the way the app does, posting JSON envelopes and
 * reading errcode from each reply. Every test starts a fresh server on a free port with two fixed
 * keys and stops it afterwards, so sessions and sent codes never carry over between tests. The
 * login helper walks the SMS flow end to end. The tests then check the account it returns and the
 * token lifecycle: refresh, revocation, logout and expiry.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {
    private static final String PHONE = "13800000000";
    private static final String CC = "0086";
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the OS pick a free port, so requests are built from server.baseUrl() rather
        // than a fixed port.
        server = BackendServer.start(0, "k1k2k3k4k5k6k7k8", "a1832b0f7879287e");
    }

    @After
    public void stop() {
        // Stopping in @After frees the port and drops all server state even when an assertion
        // failed.
        server.stop();
    }

    /** POSTs {"param": param} as the app's BaseRequest does; returns the whole envelope. */
    private JsonObject post(String path, String token, String param) throws Exception {
        // Paths are written without a leading slash and appended directly to baseUrl().
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // A null token omits the header entirely, as the calls made before login need.
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream os = c.getOutputStream()) {
            // The param text is spliced in raw, so callers must pass valid JSON, e.g. "{}" for no
            // parameters.
            os.write(("{\"osType\":\"android\",\"param\":" + param + "}").getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so every call expects a 2xx reply and
        // reads failures from errcode instead.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String errcode(JsonObject reply) {
        // errcode is compared as a string: "0" for success, otherwise one of the server's error
        // constants.
        return reply.get("errcode").getAsString();
    }

    /** getCodeKey → getPhoneCode (signed) → loginByPhoneCode; returns the AccountVo. */
    private JsonObject login(boolean alsoTryWrongCode) throws Exception {
        // The codeKey returned here is an input to the signature computed below.
        String codeKey = post("live/exceedAuthority/getCodeKey", null, "{}").getAsJsonObject("data").get("codeKey").getAsString();
        String badSign = "{\"phone\":\"" + PHONE + "\",\"countryCode\":\"" + CC + "\",\"checkCode\":\"x\"}";
        // A checkCode of "x" must be refused with SIGN_FAILED.
        assertEquals(LoginOperations.SIGN_FAILED, errcode(post("live/user/getPhoneCode", null, badSign)));
        // The valid sign covers phone and country code concatenated, keyed by codeKey and the
        // server's sign key.
        String sign = AppCrypto.sign(PHONE + CC, codeKey, server.signKey());
        // Reuses the bad body with only the checkCode value swapped for the real sign.
        JsonObject sent = post("live/user/getPhoneCode", null, badSign.replace("\"x\"", "\"" + sign + "\""));
        assertEquals("0", errcode(sent));
        String msgId = sent.getAsJsonObject("data").get("msgId").getAsString();
        // Reads the code the server generated directly from its login operations instead of
        // receiving an SMS.
        String code = server.login().sentCode(PHONE, CC);
        String login = "{\"phone\":\"" + PHONE + "\",\"countryCode\":\"" + CC + "\",\"msgId\":\"" + msgId + "\",\"verifyCode\":\"%s\"}";
        if (alsoTryWrongCode) {
            // Picks a six-digit code that surely differs from the real one: if the sent code is
            // 000000, 111111 is used instead.
            String wrong = code.equals("000000") ? "111111" : "000000";
            JsonObject failed = post("live/user/loginByPhoneCode", null, String.format(login, wrong));
            assertEquals(LoginOperations.CODE_WRONG, errcode(failed));
            // A wrong code must also carry a non-empty errmsg.
            assertTrue(failed.get("errmsg").getAsString().length() > 0);
        }
        // The same msgId still works after a wrong attempt, so one miss does not use up the code.
        JsonObject ok = post("live/user/loginByPhoneCode", null, String.format(login, code));
        assertEquals("0", errcode(ok));
        return ok.getAsJsonObject("data");
    }

    @Test
    public void smsLogin() throws Exception {
        // Logs in after a wrong-code attempt, then checks that the account is flagged as new.
        JsonObject account = login(true);
        assertEquals(PHONE, account.get("phone").getAsString());
        assertTrue(account.get("isNewWid").getAsBoolean());
        // getZones needs no token and lists four zones.
        assertEquals(4, post("live/user/getZones", null, "{}").getAsJsonObject("data").getAsJsonArray("zoneInfoList").size());
    }

    @Test
    public void tokenRefreshAndInvalidToken() throws Exception {
        JsonObject account = login(false);
        String token = account.get("token").getAsString();
        // requestType 2 returns a key string that includes the anchor-create permission.
        String keys = post("live/user/getWorkbenchAuthKey", token, "{\"requestType\":2}").getAsJsonObject("data").get("keys").getAsString();
        assertTrue(keys.contains("liveApp#anchor.create#all"));
        // An unknown token must give SESSION_INVALID in the envelope, not an HTTP error.
        assertEquals(ApiError.SESSION_INVALID, errcode(post("live/user/getWorkbenchAuthKey", "unknown", "{}")));

        String refresh = "{\"refreshToken\":\"" + account.get("refreshToken").getAsString() + "\"}";
        JsonObject res = post("live/token/refreshSecurity", null, refresh).getAsJsonObject("data");
        // The refreshed token comes back encrypted with the app key and must be decrypted before
        // use.
        String newToken = AppCrypto.decrypt(res.get("token").getAsString(), server.appKey());
        assertNotEquals(token, newToken);
        // Refreshing revokes the old token at once.
        assertEquals(ApiError.SESSION_INVALID, errcode(post("live/user/getWorkbenchAuthKey", token, "{}")));
        assertEquals("0", errcode(post("live/user/getWorkbenchAuthKey", newToken, "{}")));
        // A refresh token works only once: a second refresh with it fails.
        assertEquals(ApiError.SESSION_INVALID, errcode(post("live/token/refreshSecurity", null, refresh)));

        assertEquals("0", errcode(post("live/user/logout", newToken, "{}")));
        // Logout invalidates the token it was called with.
        assertEquals(ApiError.SESSION_INVALID, errcode(post("live/user/getWorkbenchAuthKey", newToken, "{}")));

        // With a TTL of 0, the token from the next login is refused on its first use.
        server.sessions().tokenTtlSeconds = 0;
        String expired = login(false).get("token").getAsString();
        assertEquals(ApiError.SESSION_INVALID, errcode(post("live/user/getWorkbenchAuthKey", expired, "{}")));
    }
}
