/*
 * Thin fastjson JSONArray subclass; each constructor just forwards to the matching super
 * constructor and adds no behaviour.
 */
package com.wellatra.library.groups.wjson;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class WJSONArray extends JSONArray{

    public WJSONArray() {
        super();
    }

    public WJSONArray(List<Object> list) {
        super(list);
    }

    public WJSONArray(int initialCapacity){
        super(initialCapacity);
    }
}
