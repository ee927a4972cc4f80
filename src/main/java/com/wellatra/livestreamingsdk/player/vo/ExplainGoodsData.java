/*
 * A list of GoodsVo results with an int totalCount, an existCount kept as a string, and a liveStat
 * value; toString prints all four fields.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class ExplainGoodsData extends BaseVO {

    public int totalCount;
    public String existCount;
    public List<GoodsVo> results;
    public int liveStat;

    @Override
    public String toString() {
        return "ExplainGoodsData{" +
                "totalCount=" + totalCount +
                ", existCount='" + existCount + '\'' +
                ", results=" + results +
                ", liveStat=" + liveStat +
                '}';
    }
}
