/*
 * One page of lottery activities: the page number, the total across all pages and this page's
 * rows. results is never initialised here, so it is null until filled.
 */
package com.wellatra.livecore.activities.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 抽奖活动列表的一页
 */
public class DrawPrizeListVo implements Serializable {
    public int pageNum;
    public int totalCount;
    public List<DrawPrizeVo> results;

    public int getPageNum() {
        return pageNum;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<DrawPrizeVo> getResults() {
        return results;
    }
}
