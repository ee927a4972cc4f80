/*
 * One page of coupon templates: the rows in pageList plus totalCount. Each PageListBean holds a
 * template's id, counts, texts, dates, amount, limit and validity settings behind plain accessors.
 */
package com.wellatra.smallstoremarket.coupon.vo;

import com.wellatra.base.vo.BaseVO;
import java.math.BigDecimal;
import java.util.List;

public class CouponListVo extends BaseVO {
    public List<CouponListVo.PageListBean> pageList;
    /**
     * Separate from pageList.size(); for example, a page of 10 rows can arrive with a totalCount
     * of 35.
     */
    public int totalCount;

    public List<CouponListVo.PageListBean> getPageList() {
        return pageList;
    }

    public void setPageList(List<CouponListVo.PageListBean> pageList) {
        this.pageList = pageList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One template row. Unlike CouponDetailsVo, stock, startDate and expireDate are primitives
     * here, so an unset value is 0 rather than null, and the row has no threshold field.
     */
    public static class PageListBean extends BaseVO {
        /**
         * Boxed Long, so it may be null; unboxing it to a long needs a null check first.
         */
        public Long cardTemplateId;

        public Long getCardTemplateId() {
            return cardTemplateId;
        }

        public void setCardTemplateId(Long cardTemplateId) {
            this.cardTemplateId = cardTemplateId;
        }

        /**
         * A per-row count, distinct from the page-level totalCount of the outer class.
         */
        public int totalCount;
        public int stock;
        public String couponDesc;
        public String useNotice;
        /**
         * Meaningful with expireDateType 1; with type 2, expDayCount carries the validity and
         * these dates may stay 0.
         */
        public long startDate;
        public long expireDate;
        public BigDecimal cashTicketAmt;
        public Integer userTakeLimit;
        public String name;
        /**
         * Uses the same codes CouponCreatActivity sends: 1 means fixed dates and 2 means a number
         * of days.
         */
        public int expireDateType;
        public int startDayCount;
        public int expDayCount;
    
        public int getTotalCount() {
            return totalCount;
        }
    
        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    
        public int getStock() {
            return stock;
        }
    
        public void setStock(int stock) {
            this.stock = stock;
        }
    
        public String getCouponDesc() {
            return couponDesc;
        }
    
        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }
    
        public String getUseNotice() {
            return useNotice;
        }
    
        public void setUseNotice(String useNotice) {
            this.useNotice = useNotice;
        }
    
        public long getStartDate() {
            return startDate;
        }
    
        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }
    
        public long getExpireDate() {
            return expireDate;
        }
    
        public void setExpireDate(long expireDate) {
            this.expireDate = expireDate;
        }
    
        public BigDecimal getCashTicketAmt() {
            return cashTicketAmt;
        }
    
        public void setCashTicketAmt(BigDecimal cashTicketAmt) {
            this.cashTicketAmt = cashTicketAmt;
        }
    
        public Integer getUserTakeLimit() {
            return userTakeLimit;
        }
    
        public void setUserTakeLimit(Integer userTakeLimit) {
            this.userTakeLimit = userTakeLimit;
        }
    
        public String getName() {
            return name;
        }
    
        public void setName(String name) {
            this.name = name;
        }
    
        public int getExpireDateType() {
            return expireDateType;
        }
    
        public void setExpireDateType(int expireDateType) {
            this.expireDateType = expireDateType;
        }
    
        public int getStartDayCount() {
            return startDayCount;
        }
    
        public void setStartDayCount(int startDayCount) {
            this.startDayCount = startDayCount;
        }
    
        public int getExpDayCount() {
            return expDayCount;
        }
    
        public void setExpDayCount(int expDayCount) {
            this.expDayCount = expDayCount;
        }
    }
}
