/*
 * Tracks progress of a batch listing job: a done flag, the total, the number in progress,
 * successes and failures. Fields are primitives, but the accessors use boxed Boolean and Integer.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

public class QueryGoodStateVo extends BaseVO {
    /**
     *  是否批量已处理完
     */
    public boolean processed ;
    /**
     *  总上架数量
     */
    public int totalCount;
    /**
     *  正在处理的数量
     */
    public int processedCount;
    /**
     *  上架成功的数量
     */
    public int sucessCount;
    /**
     *  上架失败的数量
     */
    public int failCount;

    /**
     * Sets nothing, so processed starts false and every count starts at 0.
     */
    public QueryGoodStateVo() {
    }

    /**
     * Autoboxes the primitive fields, so these getters never return null.
     */
    public Boolean getProcessed() {
        return processed;
    }

    /**
     * These setters unbox their argument, so passing null throws NullPointerException.
     */
    public void setProcessed(Boolean processed) {
        this.processed = processed;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getProcessedCount() {
        return processedCount;
    }

    public void setProcessedCount(Integer processedCount) {
        this.processedCount = processedCount;
    }

    public Integer getSucessCount() {
        return sucessCount;
    }

    public void setSucessCount(Integer sucessCount) {
        this.sucessCount = sucessCount;
    }

    public Integer getFailCount() {
        return failCount;
    }

    public void setFailCount(Integer failCount) {
        this.failCount = failCount;
    }
}
