/*
 * Serializable pairing of a tool id with a goods key string and an optional recommend reason; the
 * two-argument constructor leaves recommendReason null.
 */
package com.wellatra.livecore.player.requestvo;

import java.io.Serializable;

public class GoodsToolIdParam implements Serializable {
    public String keyMark;
    public String recommendReason;
    public int toolId;

    public GoodsToolIdParam(int toolId, String keyMark) {
        this.toolId = toolId;
        this.keyMark = keyMark;
    }

    public GoodsToolIdParam(int toolId, String keyMark, String recommendReason) {
        this.toolId = toolId;
        this.keyMark = keyMark;
        this.recommendReason = recommendReason;
    }
}
