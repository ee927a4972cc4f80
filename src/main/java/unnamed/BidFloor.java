/*
 * Holds a bid, a floor and an integer type read from a JSONObject; the constructor throws
 * JSONException, and no object is built, when any of the three keys is missing or can't be read as
 * asked.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class BidFloor {
    public String bid;
    
    public String floor;
    
    public int type;
    
    /**
     * 从JSON对象解析
     * @param json 包含bid、floor、type字段的JSON对象
     * @throws JSONException 缺少字段或字段类型不符时抛出
     */
    public BidFloor(JSONObject json) throws JSONException {
        try {
            bid = json.getString("bid");
            
            floor = json.getString("floor");
            
            type = json.getInt("type");
        } catch (JSONException e) {
            throw e;
        }
    }
}
