package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): how a reply is wrapped. ERRCODE is the
 * {"errcode","errmsg","data"} envelope that base/common/ApiResultBean and
 * base/mvp/v2/model/BaseResponse read; success is errcode "0".
 */
@FunctionalInterface
public interface Envelope {
    Object wrap(String code, String message, Object data);

    Envelope ERRCODE = (code, message, data) -> {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errcode", code);
        reply.put("errmsg", message);
        reply.put("data", data);
        return reply;
    };
}
