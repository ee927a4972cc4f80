/*
 * Assembles an analytics event from AppConfig2 data, a timestamp and caller extras, then saves it
 * through StatisticManager.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsReporter {

    public static Map<String,Object> buildParams(){
        Map<String,Object> config = AppConfig2.getInstance().getConfig();
        Map<String,Object> values = AppConfig2.getInstance().getValues();

        // Later writes win when keys clash: values override config, the timestamp overrides both,
        // and in report the extras override everything.
        Map<String,Object> map =  new HashMap<>();
        map.putAll(config);
        map.putAll(values);

        map.put("timestamp",System.currentTimeMillis());

        return map;
    }

    public static void report(Map<String,Object> extra){
        Map<String, Object> params = buildParams();
        params.putAll(extra);
        StatisticManager.getInstance().save(params);
    }
}
