/*
 * Every public call ends in report, which builds a new HashMap with the keys pagename, elementid
 * and eventtype and passes it to AnalyticsReporter. A page view sends element id pv with event
 * type view. trackEvent and trackAction only forward to trackClick, so all three send event type
 * click.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品模块的行为统计：页面浏览和按钮点击，按页面名、元素名和事件类型交给 AnalyticsReporter
 */
public class TrackUtils {

    public static void trackPage(String pageName) {
        trackPage(pageName, null);
    }

    public static void trackPage(String pageName, Map<String, Object> extra) {
        report(pageName, "pv", "view", extra);
    }

    public static void trackClick(String pageName, String elementId, Map<String, Object> extra) {
        report(pageName, elementId, "click", extra);
    }

    public static void trackEvent(String pageName, String elementId, Map<String, Object> extra) {
        trackClick(pageName, elementId, extra);
    }

    public static void trackAction(String pageName, String elementId, Map<String, Object> extra) {
        trackClick(pageName, elementId, extra);
    }

    private static void report(String pageName, String elementId, String eventType, Map<String, Object> extra) {
        Map<String, Object> params = new HashMap<>();
        params.put("pagename", pageName);
        params.put("elementid", elementId);
        params.put("eventtype", eventType);
        // Extra entries are copied last, so an extra key named pagename, elementid or eventtype
        // replaces the fixed value.
        if (extra != null) {
            params.putAll(extra);
        }
        AnalyticsReporter.report(params);
    }
}
