/*
 * Builds a flat key/value event map and passes each one to AnalyticsReporter.report. Every event
 * carries the keys "pagename", "elementid" and "eventtype", and some event kinds add more keys.
 * Page views use the element id "pv" and the event type "view". The three other methods all record
 * "tap" events.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTracker {

    public static void trackPageView(String pagename) {
        Map<String, Object> data = new HashMap<>();
        data.put("pagename", pagename);
        data.put("elementid", "pv");
        data.put("eventtype", "view");
        AnalyticsReporter.report(data);
    }

    /**
     * 直播间事件结果上报
     */
    public static void trackElementResult(String type, int status, String sdkVersion) {
        Map<String, Object> params = new HashMap<>();
        // The account fields are read from the LiveAccountManager singleton when this method is
        // called, so the event carries whichever account is current at that moment.
        params.put("wid", LiveAccountManager.getInstance().getWid());
        params.put("pid", LiveAccountManager.getInstance().getPid());
        params.put("storeId", LiveAccountManager.getInstance().getStoreId());
        params.put("pagename", "live_room");
        params.put("elementid", type);
        params.put("eventtype", "tap");
        params.put("result", status);
        //sdk版本
        params.put("sdkVersion", sdkVersion);
        AnalyticsReporter.report(params);
    }

    /**
     * 直播列表点击数据记录
     */
    public static void trackLiveClick( long roomId,long liveRoomId,long liveStat) {
        Map<String, Object> params = new HashMap<>();
        params.put("pagename", "homeApp");
        params.put("elementid", "live_click");
        params.put("eventtype", "tap");
        params.put("roomId",roomId);
        params.put("liveRoomId", liveRoomId);
        params.put("liveStat", liveStat);
        AnalyticsReporter.report(params);
    }

    public static void trackTap(String pagename, String elementId, Map<String, Object> extra) {
        Map<String, Object> data = new HashMap<>();
        data.put("pagename", pagename);
        data.put("elementid", elementId);
        data.put("eventtype", "tap");
        // A null extra map is skipped. Otherwise its entries are copied in after the base keys, so
        // an extra entry named "pagename", "elementid" or "eventtype" overwrites the base value.
        if (extra != null) {
            data.putAll(extra);
        }
        AnalyticsReporter.report(data);
    }
}
