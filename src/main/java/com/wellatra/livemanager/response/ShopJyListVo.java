/*
 * Describes a trade-record page as an outer list object plus two nested beans. The outer object
 * holds the pageList rows, pageSize, an int totalCount and a NextConditionBean. The nested bean
 * keeps its own long totalCount and item markers, so there are two separate total fields and
 * nothing here keeps them in step.
 */
package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;
import java.util.List;

import unnamed.AmountFormatter;

/**
 * One page of trade records with a nested nextCondition. pageList rows return tradeAmount through
 * AmountFormatter.format.
 */
public class ShopJyListVo extends BaseVO {

    public NextConditionBean nextCondition;

    public List<PageListBean> pageList;

    public int pageSize;

    public int totalCount;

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

    public void setNextCondition(
        NextConditionBean nextCondition) {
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

    public static class NextConditionBean extends BaseVO {

        /**
         * firstItem and lastItem are plain longs that default to 0; nothing here reads or compares
         * them, they are only stored and returned.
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
         * Boxes the primitive field into a Long, so this getter never returns null and reads 0
         * when unset.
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
         * Accepts an int and widens it into the long field, so a value above Integer.MAX_VALUE can
         * only be set by writing the public field directly.
         */
        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    public static class PageListBean extends BaseVO {

        public String orderNo;
        /**
         * pid and storeId are boxed and may be null, while tradeTime and type are primitives that
         * default to 0.
         */
        public Long pid;
        public Long storeId;
        public BigDecimal tradeAmount;
        public long tradeTime;
        public int type;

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

        public void setStoreId(Long storeId) {
            this.storeId = storeId;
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
    }
}
