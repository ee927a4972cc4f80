package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the shop's receipt (small ticket)
 * template, as smallstorepublic's SmallTicketRepository reads and saves it
 * (ECApp.guideCommon.querySmallTicket / updateOrInsertSmallTicket), with the fields of the app's
 * TicketSettingVO. A shop that never saved one reads the default template: one copy on 58 mm
 * paper, printed by hand.
 */
public class TicketOperations {
    public static final String TICKET_INVALID = "1010930300001";

    private final Map<String, Map<String, Object>> tickets = new LinkedHashMap<>();

    static TicketOperations install(BackendServer s) {
        TicketOperations ops = new TicketOperations();
        s.register("ECApp.guideCommon.querySmallTicket", c -> ops.ticket(GoodsOperations.shop(c)));
        s.register("ECApp.guideCommon.updateOrInsertSmallTicket", ops::save);
        return ops;
    }

    /** The shop's template (a copy), the default one until it saves its own. */
    public synchronized Map<String, Object> ticket(String shop) {
        Map<String, Object> saved = tickets.get(shop);
        if (saved != null) {
            return new LinkedHashMap<>(saved);
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("isAutomaticPrint", false);
        vo.put("printNum", 1);
        vo.put("format", 58);
        vo.put("text", "");
        vo.put("isHaveApplet", false);
        vo.put("isHavePublicAccount", false);
        vo.put("isHaveMember", false);
        return vo;
    }

    /** param TicketSettingRequestVO → TicketSettingResultVO {isSuccess}; 1 to 10 copies, 58 or 80 mm. */
    private synchronized Object save(Call c) throws ApiError {
        int printNum = Integer.parseInt(c.require("printNum"));
        int format = Integer.parseInt(c.require("format"));
        if (printNum < 1 || printNum > 10) {
            throw new ApiError(TICKET_INVALID, "一次最多打印10张");
        }
        if (format != 58 && format != 80) {
            throw new ApiError(TICKET_INVALID, "纸张宽度只支持58mm和80mm");
        }
        Map<String, Object> vo = ticket(GoodsOperations.shop(c));
        vo.put("printNum", printNum);
        vo.put("format", format);
        for (String flag : new String[]{"isAutomaticPrint", "isHaveApplet", "isHavePublicAccount", "isHaveMember"}) {
            if (c.param(flag) != null) {
                vo.put(flag, Boolean.parseBoolean(c.param(flag)));
            }
        }
        if (c.param("text") != null) {
            vo.put("text", c.param("text"));
        }
        tickets.put(GoodsOperations.shop(c), vo);
        return Map.of("isSuccess", true);
    }
}
