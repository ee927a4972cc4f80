/*
 * Thin fastjson JSONObject subclass whose constructors only forward to super.
 */
package com.wellatra.library.groups.wjson;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class WJSONObject extends JSONObject{

    public WJSONObject() {
        super();
    }

    public WJSONObject(Map<String, Object> map) {
        super(map);
    }

    /**
     * With ordered true, fastjson backs the object with an insertion-ordered map instead of a hash
     * map.
     */
    public WJSONObject(boolean ordered) {
        super(ordered);
    }

    public WJSONObject(int initialCapacity){
        super(initialCapacity);
    }

    public WJSONObject(int initialCapacity, boolean ordered){
        super(initialCapacity, ordered);
    }
}
