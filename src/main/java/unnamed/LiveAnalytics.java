/*
 * Builds analytics events for the live room as key/value maps and sends them to StatisticHelper,
 * and most of them also to the live SDK through report. Room and round ids live in static fields,
 * so callers set them before tracking or events carry whatever was set last. When loggingEnabled
 * is true, report stamps each event with a time and buffers its JSON, writing the buffer to a text
 * file in the log directory once five events have gathered.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.wellatra.base.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveAnalytics {

    public static String roomId = "", roundId = "";
    public static String logDirectory = "";
    public static boolean loggingEnabled = false;
    /**
     * Serialized events waiting to be written; emptied each time five or more have gathered.
     */
    public static List<String> pendingLogs = new ArrayList<>();
    /**
     * Joins logDirectory and a fixed file name, so the directory must be set before logging is
     * enabled.
     */
    public static String getLogFilePath() {
        return LiveAnalytics.logDirectory + File.separator + "liveDot.txt";
    }

    public static void trackException(String type) {
        Map<String, Object> anyMap = new HashMap<>();
        anyMap.put("pagename", "live_room");
        anyMap.put("elementid", "live_exception");
        anyMap.put("type", type);
        anyMap.put("eventtype", "tap");
        // round_id and wm_room_id come from the static fields at call time, not from arguments.
        anyMap.put("round_id", roundId);
        anyMap.put("wm_room_id", roomId);

        StatisticHelper.trackEvent(anyMap);
        report(anyMap);
    }

    public static void trackReturn(String time) {
        Map<String, Object> anyMap = new HashMap<>();
        anyMap.put("pagename", "live_room");
        anyMap.put("elementid", "liver_return");
        anyMap.put("type", time);
        anyMap.put("eventtype", "tap");
        anyMap.put("round_id", roundId);
        anyMap.put("wm_room_id", roomId);

        StatisticHelper.trackEvent(anyMap);
        report(anyMap);
    }

    public static void trackElement(String elementId, String goodsId, long packId) {
        Map<String, Object> anyMap = new HashMap<>();
        anyMap.put("pagename", "live_room");
        anyMap.put("elementid", elementId);
        anyMap.put("eventtype", "tap");
        anyMap.put("round_id", roundId);
        anyMap.put("wm_room_id", roomId);
        // packId is stored under page_state; goodid is added only for a non-empty goodsId, so a
        // null or empty id leaves the key out.
        anyMap.put("page_state", packId);
        if (!TextUtils.isEmpty(goodsId)) {
            anyMap.put("goodid", goodsId);
        }

        StatisticHelper.trackEvent(anyMap);
        report(anyMap);
    }

    public static void trackResult(String elementId, int result, String sdkVersion) {
        Map<String, Object> anyMap = new HashMap<>();
        // Unlike trackResultString, this event carries no round_id; the three user fields come
        // from the UserSettings singleton.
        anyMap.put("wid", UserSettings.getInstance().getLastTime());
        anyMap.put("pid", UserSettings.getInstance().getSessionStart());
        anyMap.put("storeId", UserSettings.getInstance().getVersionCode());
        anyMap.put("wm_room_id", roomId);
        anyMap.put("pagename", "live_room");
        anyMap.put("elementid", elementId);
        anyMap.put("eventtype", "tap");
        anyMap.put("result", result);
        anyMap.put("sdkVersion", sdkVersion);
        StatisticHelper.trackEvent(anyMap);
        report(anyMap);
    }

    public static void trackResultString(String elementId, String resultString) {
        Map<String, Object> anyMap = new HashMap<>();
        anyMap.put("wid", UserSettings.getInstance().getLastTime());
        anyMap.put("pid", UserSettings.getInstance().getSessionStart());
        anyMap.put("storeId", UserSettings.getInstance().getVersionCode());
        anyMap.put("wm_room_id", roomId);
        anyMap.put("round_id", roundId);
        anyMap.put("pagename", "live_room");
        anyMap.put("elementid", elementId);
        anyMap.put("eventtype", "tap");
        anyMap.put("result", resultString);

        StatisticHelper.trackEvent(anyMap);
        report(anyMap);
    }

    public static void trackPageState(String elementId, long state) {
        Map<String, Object> anyMap = new HashMap<>();
        anyMap.put("pagename", "live_room");
        anyMap.put("elementid", elementId);
        anyMap.put("eventtype", "tap");
        anyMap.put("round_id", roundId);
        anyMap.put("wm_room_id", roomId);
        anyMap.put("page_state", state);

        // Here the map goes to report first; report may add a time key, which then also reaches
        // StatisticHelper when logging is enabled.
        report(anyMap);
        StatisticHelper.trackEvent(anyMap);
    }

    // Reports the event and, when logging is enabled, appends it to the log file in batches of five
    public static void report(Map<String, Object> anyMap) {
        LiveSdk.getInstance().reportEvent("live", new Gson().toJson(anyMap));

        if (!LiveAnalytics.loggingEnabled) {
            return;
        }

        // The time key is added after the SDK payload is serialized, so only the log copy has it;
        // the caller's map is changed in place.
        anyMap.put("time", DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        pendingLogs.add(new Gson().toJson(anyMap));
        // Example: with logging on, the first four calls only add to the list; the fifth joins all
        // five lines, clears the list and writes them in one call.
        if (pendingLogs.size() >= 5 && LiveAnalytics.loggingEnabled) {
            StringBuilder builder = new StringBuilder();
            for (String pl : pendingLogs) {
                builder.append(pl).append("\t\n");
            }
            pendingLogs.clear();
            LogFileUtils.writeFile(new java.io.File(getLogFilePath()), builder.toString());
        }
    }

    /**
     * Page views go only to StatisticHelper, without room or round ids and never through report.
     */
    public static void trackPageView(String pageName) {
        Map<String, Object> anyMap = new HashMap<>();
        anyMap.put("pagename", pageName);
        anyMap.put("elementid", "pv");
        anyMap.put("eventtype", "view");

        StatisticHelper.trackEvent(anyMap);
    }

    /**
     * Uses the long arguments, not the static ids, and records pageState under liveStat.
     */
    public static void trackLiveClick(long roomId, long roundNum, long pageState) {
        Map<String, Object> anyMap = new HashMap<>();
        anyMap.put("pagename", "homeApp");
        anyMap.put("elementid", "live_click");
        anyMap.put("eventtype", "tap");
        anyMap.put("wm_room_id", roomId);
        anyMap.put("round_id", roundNum);
        anyMap.put("liveStat", pageState);

        StatisticHelper.trackEvent(anyMap);
    }

    public static void trackEvent(String pageName, String elementId, Map<String, Object> anyMap) {
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("pagename", pageName);
        eventMap.put("elementid", elementId);
        eventMap.put("eventtype", "tap");
        // Entries from anyMap are copied last, so they replace pagename, elementid or eventtype if
        // it has those keys.
        if (anyMap != null) {
            eventMap.putAll(anyMap);
        }
        StatisticHelper.trackEvent(eventMap);
    }

}
