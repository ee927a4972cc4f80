package unnamed;

import com.alibaba.fastjson.JSON;

/**
 * The JSON text a statistic record is stored and sent as.
 */
public class StatisticEncoder {
    public static String toJson(Object params) {
        return JSON.toJSONString(params);
    }
}
