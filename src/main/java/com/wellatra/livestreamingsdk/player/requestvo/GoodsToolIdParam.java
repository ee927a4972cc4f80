/*
 * Pairs a tool id with one goods id held as text; the constructor's second argument fills keyMark.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import java.io.Serializable;

public class GoodsToolIdParam implements Serializable {
    public String keyMark;
    public int toolId;

    public GoodsToolIdParam(int toolId, String keyMarkList) {
        this.toolId = toolId;
        this.keyMark = keyMarkList;
    }

}
