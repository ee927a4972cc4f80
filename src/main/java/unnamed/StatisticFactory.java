/*
 * Supplies default statistics pieces: a context-bound record store, an object formatter, the POST
 * method and the instant strategy. Each store or formatter call builds a new instance.
 */
package unnamed;

import android.content.Context;

import com.wellatra.library.groups.statistic.core.method.StatisticMethod;
import com.wellatra.library.groups.statistic.core.strategy.Strategy;

public class StatisticFactory {

    public static RecordStore createStatisticsStore(Context context) {
        return new StatisticCacheResolver(context);
    }

    public static ObjectFormatter createStatisticsCache() {
        return new DefaultObjectFormatter();
    }

    public static StatisticMethod getDefaultMethod() {
        return StatisticMethod.POST;
    }

    public static Strategy getDefaultStrategy() {
        return Strategy.INSTANT;
    }


}
