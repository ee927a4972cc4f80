/*
 * Builds analytics parameter maps and stores them. Common parameters merge the base map, then the
 * extra map, then a current timestamp. trackEvent lays the caller's params on top and saves the
 * result.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StatisticHelper {


    public static Map<String, Object> buildCommonParams() {
        Map<String, Object> map1 = CommonParams.getInstance().getBaseParams();
        Map<String, Object> map2 = CommonParams.getInstance().getExtraParams();

        Map<String, Object> result = new HashMap<>();
        // Base params go in first, so an extra param with the same key replaces it. A "timestamp"
        // key in either map is then replaced by the current time.
        result.putAll(map1);
        result.putAll(map2);
        result.put("timestamp", System.currentTimeMillis());
        return result;
    }

    public static void trackEvent(Map<String,Object> params){
        Map<String, Object> map = buildCommonParams();
        // Caller params go in last, so they win on any key clash, including "timestamp".
        map.putAll(params);
        StatisticManager.getInstance().save(map);
    }
}
