/*
 * Reports the progress of a goods query: success, processed, fail and total counts, a processed
 * flag, and two string lists for zero-stock goods and goods that cannot be sold.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class QueryGoodStateVo extends BaseVO {

    public int successCount;
    public int processedCount;
    public int failCount;
    public int totalCount;
    public boolean processed;
    /**
     * Null until set, and the getter returns the stored reference, so callers must check for null
     * before iterating.
     */
    public List<String> storeZeroGoodList;
    public List<String> canNotSellGoodList;

    public List<String> getCanNotSellGoodList() {
        return canNotSellGoodList;
    }

    /**
     * Returns the int field boxed as an Integer; the result is never null because the field is a
     * primitive.
     */
    public Integer getFailCount() {
        return failCount;
    }

    public Boolean getProcessed() {
        return processed;
    }

    public Integer getProcessedCount() {
        return processedCount;
    }

    public List<String> getStoreZeroGoodList() {
        return storeZeroGoodList;
    }

    public Integer getSucessCount() {
        return successCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setCanNotSellGoodList(List<String> canNotSellGoodList) {
        this.canNotSellGoodList = canNotSellGoodList;
    }

    /**
     * Unboxes the Integer into the int field, so passing null throws a NullPointerException. The
     * same holds for every other Integer or Boolean setter here.
     */
    public void setFailCount(Integer failCount) {
        this.failCount = failCount;
    }

    public void setProcessed(Boolean processed) {
        this.processed = processed;
    }

    public void setProcessedCount(Integer processedCount) {
        this.processedCount = processedCount;
    }

    public void setStoreZeroGoodList(List<String> storeZeroGoodList) {
        this.storeZeroGoodList = storeZeroGoodList;
    }

    public void setSucessCount(Integer sucessCount) {
        this.successCount = sucessCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
