package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend (not the app's code): the statistics report (path
 * "live/statistic/report/", where the app's StatisticManager uploads its saved events as a JSON
 * list of records). The records are kept in the order they came; the app deletes its saved copies
 * once the answer is a success.
 */
public class StatisticOperations {
    public final List<JsonElement> records = new ArrayList<>();

    static StatisticOperations install(BackendServer s) {
        StatisticOperations ops = new StatisticOperations();
        s.route("live/statistic/report/", ops::report);
        return ops;
    }

    private synchronized Object report(Call c) throws ApiError {
        JsonElement list = c.body.get("list");
        if (list == null || !list.isJsonArray()) {
            throw new ApiError("400", "缺少上报数据");
        }
        list.getAsJsonArray().forEach(records::add);
        return null;
    }
}
