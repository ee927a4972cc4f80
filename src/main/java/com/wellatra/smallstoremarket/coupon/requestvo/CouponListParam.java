/*
 * Carries the page number, the page size and a nested QueryParameterBean; the getters and setters
 * only read and write the public fields.
 */
package com.wellatra.smallstoremarket.coupon.requestvo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstorepublic.vo.EcBaseParam;

/**
 * One page of the coupon templates; queryParameter picks the tab (its queryValue).
 */
public class CouponListParam extends EcBaseParam {
    public int pageNum;
    public int pageSize;
    /**
     * Null until set; a caller picking a tab has to supply it.
     */
    public QueryParameterBean queryParameter;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public QueryParameterBean getQueryParameter() {
        return queryParameter;
    }

    public void setQueryParameter(QueryParameterBean queryParameter) {
        this.queryParameter = queryParameter;
    }

    public static class QueryParameterBean extends BaseVO {
        public int queryValue;

        /**
         * This is the only constructor, so the bean has no no-argument constructor and every
         * instance starts with a chosen value.
         */
        public QueryParameterBean(int queryValue) {
            this.queryValue = queryValue;
        }
    }
}
