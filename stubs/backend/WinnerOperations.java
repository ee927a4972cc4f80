package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the winners of a live room's activity (a
 * lucky draw or a pull-new campaign), page by page, as livecore's WinnerActivity asks for them:
 * WMLiveV2.drawPrize.winnerList for the first page and WMLiveV2.drawPrize.winnerRecords for the
 * next ones, both with param {roomId, activityId, pageNum, pageSize} → WinnerListVo. Nobody draws
 * in the stand-in (it has no audience): an activity's winners are what {@link #winners} holds
 * (WinnerVo fields), none unless someone puts them there.
 */
public class WinnerOperations {

    /** activityId → its winners (WinnerVo fields), in the order they won. */
    public final Map<Long, List<Map<String, Object>>> winners = new LinkedHashMap<>();

    static WinnerOperations install(BackendServer s) {
        WinnerOperations ops = new WinnerOperations();
        s.register("WMLiveV2.drawPrize.winnerList", ops::page);
        s.register("WMLiveV2.drawPrize.winnerRecords", ops::page);
        return ops;
    }

    private synchronized Object page(Call c) throws ApiError {
        c.session();
        List<Map<String, Object>> all = winners.getOrDefault(Long.valueOf(c.require("activityId")), new ArrayList<>());
        int size = c.param("pageSize") == null ? 20 : Math.max(1, Integer.parseInt(c.param("pageSize")));
        int page = c.param("pageNum") == null ? 1 : Math.max(1, Integer.parseInt(c.param("pageNum")));
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("startIndex", from);
        vo.put("pageNum", page);
        vo.put("pageSize", size);
        vo.put("totalPage", (all.size() + size - 1) / size);
        vo.put("totalCount", all.size());
        vo.put("hasNext", to < all.size());
        vo.put("results", new ArrayList<>(all.subList(from, to)));
        return vo;
    }
}
