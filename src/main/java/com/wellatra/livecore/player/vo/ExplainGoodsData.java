/*
 * Holds a list of GoodsVo results with an int total count, an existCount string and two int
 * fields, liveStat and allShow.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

//列表数据
public class ExplainGoodsData extends BaseVO {
    public int totalCount;
    /**
     * Text while totalCount is an int, so comparing the two needs existCount parsed first.
     */
    public String existCount;
    public List<GoodsVo> results;
    public int liveStat;
    public int allShow;

    @Override
    public String toString() {
        return "ExplainGoodsData{" +
                "totalCount=" + totalCount +
                ", existCount='" + existCount + '\'' +
                ", results=" + results +
                ", liveStat=" + liveStat +
                ", allShow=" + allShow +
                '}';
    }
}
