/*
 * Turns a raw JSON response string into an ApiResultBean. It copies the tracking id, error code,
 * ticket and message strings into the bean and keeps the "data" object as it is. Malformed input
 * is not rethrown.
 */
package unnamed;

import com.wellatra.smallstorepublic.common.ApiResultBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResultParser {
    public static ApiResultBean<JSONObject> parseResult(String apiResult) {
        ApiResultBean<JSONObject> baseResult = new ApiResultBean<>();
        try {
            // Only this constructor can throw, because the opt methods do not. On a parse failure
            // the bean comes back with no fields set. A missing key yields an empty string, and a
            // missing or non-object "data" yields null.
            JSONObject singleResult = new JSONObject(apiResult);
            baseResult.setMonitorTrackId(singleResult.optString("monitorTrackId"));
            baseResult.setErrCode(singleResult.optString("errcode"));
            baseResult.setGlobalTicket(singleResult.optString("globalTicket"));
            baseResult.setErrMsg(singleResult.optString("errmsg"));
            JSONObject resultData = singleResult.optJSONObject("data");
            baseResult.setData(resultData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return baseResult;
    }
}
