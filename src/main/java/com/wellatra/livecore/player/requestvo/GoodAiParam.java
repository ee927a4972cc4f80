/*
 * Request holding a single goods key as a String, goodsPk, which the constructor sets and
 * setGoodsPk can replace.
 */
package com.wellatra.livecore.player.requestvo;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class GoodAiParam extends LiveNewBaseParam {
    public String goodsPk;

    public GoodAiParam(String goodsPk) {
        this.goodsPk = goodsPk;
    }

    public String getGoodsPk() {
        return this.goodsPk;
    }

    public void setGoodsPk(String goodsPk) {
        this.goodsPk = goodsPk;
    }
}
