/*
 * Carries one page of shop trade records with a cursor block: nextCondition holds the first and
 * last item ids and a total, and pageList holds the records. Only the trade amount passes through
 * AmountFormatter.format on read; every other value is returned as stored, and the page's own
 * totalCount is held apart from the cursor's.
 */
package com.wellatra.media.response;

import com.wellatra.media.base.vo.BaseVo;

import java.math.BigDecimal;
import java.util.List;

import unnamed.AmountFormatter;

public class ShopJyListVo extends BaseVo {


    /**
     * nextCondition : {"firstItem":"1960266495166598","lastItem":"1960266101754503","totalCount":3}
     * pageList : [{"orderNo":"1960266545671565","pid":6150991,"tradeAmount":0.04,"tradeTime":"1522317429","type":3},{"orderNo":"1960266523513030","pid":6289123,"tradeAmount":0.01,"tradeTime":"1522317426","type":5},{"orderNo":"1960266495166598","pid":50007388,"tradeAmount":0.2,"tradeTime":"1522317417","type":1}]
     * pageSize : 10
     * totalCount : 3
     */

    public NextConditionBean nextCondition;
    /**
     * Stored as received; this class does not check pageList against pageSize or totalCount.
     */
    public int pageSize;
    public int totalCount;
    public List<PageListBean> pageList;


    /**
     * Returns the nested object itself, null until set.
     */
    public NextConditionBean getNextCondition() {
        return nextCondition;
    }

    public List<PageListBean> getPageList() {
        return pageList;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setNextCondition(NextConditionBean nextCondition) {
        this.nextCondition = nextCondition;
    }

    public void setPageList(List<PageListBean> pageList) {
        this.pageList = pageList;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Cursor data for the next page; its values are primitive long, so unset ones read 0.
     */
    public static class NextConditionBean  extends BaseVo{
        /**
         * firstItem : 1960266495166598
         * lastItem : 1960266101754503
         * totalCount : 3
         */
        public long firstItem;
        public long lastItem;
        public long totalCount;

        public long getFirstItem() {
            return firstItem;
        }

        public long getLastItem() {
            return lastItem;
        }

        /**
         * Autoboxes the primitive field, so the result is never null.
         */
        public Long getTotalCount() {
            return totalCount;
        }

        public void setFirstItem(long firstItem) {
            this.firstItem = firstItem;
        }

        public void setLastItem(long lastItem) {
            this.lastItem = lastItem;
        }

        /**
         * Takes an int that widens to long, so through this setter the total cannot exceed
         * Integer.MAX_VALUE.
         */
        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * One trade record; type is a code whose meaning this class does not define.
     */
    public static class PageListBean extends BaseVo {
        /**
         * orderNo : 1960266545671565
         * pid : 6150991
         * tradeAmount : 0.04
         * tradeTime : 1522317429
         * type : 3
         */

        public String orderNo;
        /**
         * pid and storeId are boxed, so absent values read null, while tradeTime and type are
         * primitives that read 0.
         */
        public Long pid;
        public BigDecimal tradeAmount;
        public long tradeTime;
        public int type;
        public Long storeId;

        public String getOrderNo() {
            return orderNo;
        }

        public Long getPid() {
            return pid;
        }

        public Long getStoreId() {
            return storeId;
        }

        public BigDecimal getTradeAmount() {
            // Returns AmountFormatter.format of the stored amount rather than the raw field,
            // unlike every other getter in this file.
            return AmountFormatter.format(tradeAmount);
        }

        public long getTradeTime() {
            return tradeTime;
        }

        public int getType() {
            return type;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPid(Long pid) {
            this.pid = pid;
        }

        public void setTradeAmount(BigDecimal tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        public void setTradeTime(long tradeTime) {
            this.tradeTime = tradeTime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setStoreId(Long storeId) {
            this.storeId = storeId;
        }
    }
}
