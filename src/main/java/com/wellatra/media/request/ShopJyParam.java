/*
 * Describes one page of a transaction-detail query: the page number and size, a nextCondition
 * holding the first item, last item and total count, and a queryParameter holding the begin time,
 * end time and detail type. The two nested beans are plain holders attached through
 * setNextCondition and setQueryParameter, and both references are null until then. Each nested
 * class implements Serializable, so it can be written with Java serialization on its own.
 */
package com.wellatra.media.request;

import com.wellatra.media.base.request.LiveBaseParam;

import java.io.Serializable;

/**
 * description:交易明细参数.
 */

public class ShopJyParam extends LiveBaseParam {

    /**
     * nextCondition : {"firstItem":0,"lastItem":0,"totalCount":0}
     * pageNum : 1
     * pageSize : 1
     * queryParameter : {"beginTime":"string","endTime":"string","detailType":2}
     */

    public NextConditionBean nextCondition;
    /**
     * pageNum and pageSize start at 0 when they are not set, and no bounds are enforced here.
     */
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
     * All three counters are long and default to 0. No ordering between firstItem, lastItem and
     * totalCount is checked here.
     */
    public static class NextConditionBean implements Serializable {
        /**
         * firstItem : 0
         * lastItem : 0
         * totalCount : 0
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

    /**
     * The only constructor requires detailType, so code cannot build a QueryParameterBean without
     * one. beginTime and endTime stay null until set, and they are plain strings with no format
     * check here.
     */
    public static class QueryParameterBean implements Serializable {
        /**
         * beginTime : string
         * endTime : string
         * detailType : 2
         */

        public String beginTime;
        public String endTime;
        public int detailType;

        /**
         * For example, new QueryParameterBean(2) gives detailType 2 with a null begin time and a
         * null end time.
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
