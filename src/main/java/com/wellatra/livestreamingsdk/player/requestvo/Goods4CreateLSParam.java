/*
 * Goods section of a create-session request. setKeyMarks turns a GoodsResp list into two forms:
 * keyMarkList holds the goods ids and is serialized, while goodsList holds tool and goods pairs
 * and, like keyMarks, is transient. Gson and Java serialization skip transient fields.
 */
package com.wellatra.livestreamingsdk.player.requestvo;

import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Goods4CreateLSParam implements Serializable {
    public Long pid;
    public Long toolId;
    public List<Long> keyMarkList;
    public transient List<GoodsToolIdParam> goodsList;
    public Long storeId;
    /**
     * 讲解商品
     */
    public transient List<GoodsResp> keyMarks;

    public List<GoodsToolIdParam> getGoodsList() {
        return goodsList;
    }

    public List<GoodsResp> getKeyMarks() {
        return keyMarks;
    }

    public Long getPid() {
        return pid;
    }

    public Long getStoreId() {
        return storeId;
    }

    public Long getToolId() {
        return toolId;
    }

    public void setGoodsList(List<GoodsToolIdParam> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * A null or empty list leaves keyMarkList and goodsList as they were; otherwise both are
     * rebuilt from scratch. Example: goods ids 7 and 9 with tool 1 give keyMarkList [7, 9] and
     * goodsList entries (1, "7") and (1, "9"). A null goods id adds null to keyMarkList and the
     * text "null" to goodsList.
     */
    public void setKeyMarks(List<GoodsResp> keyMarks) {
        this.keyMarks = keyMarks;
        if (keyMarks != null && keyMarks.size() > 0) {
            goodsList = new ArrayList<>();
            keyMarkList = new ArrayList<>(keyMarks.size());
            for (GoodsResp product : keyMarks) {
                keyMarkList.add(product.getGoodsId());
                goodsList.add(new GoodsToolIdParam(product.getToolId(), product.getGoodsId() + ""));
            }
        }
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setToolId(Long toolId) {
        this.toolId = toolId;
    }

}
