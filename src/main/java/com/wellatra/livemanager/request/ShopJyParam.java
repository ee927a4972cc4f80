/*
 * Carries a paged settlement-list query. pageNum and pageSize select the page, and queryParameter
 * holds a detail type with an optional begin and end time. nextCondition holds first-item,
 * last-item and total-count values. Both nested beans are null until set, and both page ints read
 * as 0 until assigned.
 */
package com.wellatra.livemanager.request;

import com.wellatra.livebase.http.model.LiveBaseParam;

import java.io.Serializable;

/**
 * 结算列表请求参数
 */
public class ShopJyParam extends LiveBaseParam {

    /**
     * Nothing in this class fills or updates it from pageNum or pageSize; its values come only
     * from setNextCondition or direct field writes.
     */
    public NextConditionBean nextCondition;
    public int pageNum;
    public int pageSize;
    public QueryParameterBean queryParameter;

    public NextConditionBean getNextCondition() {
        return nextCondition;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public QueryParameterBean getQueryParameter() {
        return queryParameter;
    }

    public void setNextCondition(NextConditionBean nextCondition) {
        this.nextCondition = nextCondition;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryParameter(QueryParameterBean queryParameter) {
        this.queryParameter = queryParameter;
    }

    /**
     * Static and Serializable, so it can be built and serialized without an enclosing ShopJyParam;
     * its three longs default to 0.
     */
    public static class NextConditionBean implements Serializable{
        public long firstItem;
        public long lastItem;
        public long totalCount;

        public long getFirstItem() {
            return firstItem;
        }

        public long getLastItem() {
            return lastItem;
        }

        public long getTotalCount() {
            return totalCount;
        }

        public void setFirstItem(long firstItem) {
            this.firstItem = firstItem;
        }

        public void setLastItem(long lastItem) {
            this.lastItem = lastItem;
        }

        public void setTotalCount(long totalCount) {
            this.totalCount = totalCount;
        }
    }

    public static class QueryParameterBean implements Serializable{
        public String beginTime;
        public int detailType;
        public String endTime;

        /**
         * The only constructor takes just the detail type; beginTime and endTime stay null until
         * their setters run.
         */
        public QueryParameterBean(int detailType) {
            this.detailType = detailType;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public int getDetailType() {
            return detailType;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setDetailType(int detailType) {
            this.detailType = detailType;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
