/*
 * Exercises the live-room operations through the server's single kaleido endpoint, where
 * appApiName selects the operation. Each test gets a fresh server and a session opened directly
 * through sessions() rather than the SMS login, so every call carries a valid token. The test
 * walks one room through its life: creation with validation, listing, comments only while live,
 * totals after the end, and no restart once ended.
 */
package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LiveOperationsTest {
    private BackendServer server;
    private String token;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0, "k1k2k3k4k5k6k7k8", "a1832b0f7879287e");
        // Creating the account and session in-process skips the login HTTP calls. The token is
        // then sent on every request.
        token = server.sessions().open(server.sessions().account("13800000001", "0086")).token;
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Unlike the login test, the envelope names the operation in appApiName and sets no
     * Content-Type header.
     */
    private JsonObject call(String path, String appApiName, String param) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(("{\"appApiName\":\"" + appApiName + "\",\"param\":" + param + "}").getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private JsonObject live(String appApiName, String param) throws Exception {
        return call("live/kaleido/getResultByKaleido", appApiName, param);
    }

    @Test
    public void sessionIsCreatedListedStartedAndCounted() throws Exception {
        // A blank title of a single space must be refused with ROOM_INVALID.
        JsonObject refused = live("WMLive.liveRoom.createRoom", "{\"pid\":7,\"roomV4Request\":{\"title\":\" \"}}");
        assertEquals(LiveOperations.ROOM_INVALID, refused.get("errcode").getAsString());

        // The roomId from creation is also used as the liveId in the totals query below.
        long roomId = live("WMLive.liveRoom.createRoom", "{\"pid\":7,\"roomV4Request\":{\"title\":\"新品\"}}")
                .getAsJsonObject("data").get("roomId").getAsLong();
        JsonObject list = live("WMLive.liveRoom.getRoomListV2", "{\"pid\":7,\"pageIndex\":1}").getAsJsonObject("data");
        // The new room comes first on page 1 of the list.
        assertEquals(roomId, list.getAsJsonArray("results").get(0).getAsJsonObject().get("roomId").getAsLong());

        // _stub/live/viewer acts as a viewer. A comment before the room is started is refused with
        // ROOM_INVALID.
        assertEquals(LiveOperations.ROOM_INVALID, call("_stub/live/viewer", null,
                "{\"roomId\":" + roomId + ",\"action\":\"comment\",\"nickName\":\"a\",\"text\":\"hi\"}").get("errcode").getAsString());
        // State 1 starts the room, and only after this does the same comment go through.
        live("WMLive.liveRoom.StartLive", "{\"roomId\":" + roomId + ",\"state\":1}");
        call("_stub/live/viewer", null, "{\"roomId\":" + roomId + ",\"action\":\"comment\",\"nickName\":\"a\",\"text\":\"hi\"}");

        assertEquals("hi", live("WMLive.liveRoom.newRemarkList", "{\"roomId\":" + roomId + "}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("text").getAsString());
        // State 2 ends the room, after which queryRecordTotalData counts the one comment.
        live("WMLive.liveRoom.StartLive", "{\"roomId\":" + roomId + ",\"state\":2}");
        assertEquals(1, live("WMLive.liveRoom.queryRecordTotalData", "{\"liveId\":" + roomId + "}")
                .getAsJsonObject("data").get("commentNum").getAsInt());
        // An ended room cannot return to state 1 and reports ROOM_ENDED.
        assertEquals(LiveOperations.ROOM_ENDED, live("WMLive.liveRoom.StartLive", "{\"roomId\":" + roomId + ",\"state\":1}")
                .get("errcode").getAsString());
    }
}
