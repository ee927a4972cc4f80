/*
 * Carries one page of a shop's withdrawal records with paging values and a sum amount. Each record
 * is a nested ResultsBean whose getters and setters pass values through unchanged; nothing is
 * formatted or computed, so sumAmount and totalPage are only what the sender supplied.
 */
package com.wellatra.media.response;

import com.wellatra.media.base.vo.BaseVo;

import java.math.BigDecimal;
import java.util.List;

public class ShopWithdrawRecordVo extends BaseVo  {

    /**
     * pageNum : 1
     * pageSize : 10
     * results : [{"amount":0.01,"fid":"201709191418263751230","gmtCreate":1505802000000,"merchantFid":"201709191418263751231","payTime":1505802000000,"settleMsg":"结算成功","settleNo":"201709191707580168360391","settleStatus":1,"settleType":2}]
     * sumAmount : 1
     * totalCount : 1
     * totalPage : 1
     */

    public int pageNum;
    /**
     * Paging values are primitive int, so unset ones read 0; totalPage is not derived from
     * totalCount and pageSize.
     */
    public int pageSize;
    /**
     * BigDecimal keeps the summed amount's decimals exact; it is not recomputed from results.
     */
    public BigDecimal sumAmount;
    public int totalCount;
    public int totalPage;
    public List<ResultsBean> results;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns the stored list itself, so changes through it affect this object; it reads null
     * until set.
     */
    public List<ResultsBean> getResults() {
        return results;
    }

    public BigDecimal getSumAmount() {
        return sumAmount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public void setSumAmount(BigDecimal sumAmount) {
        this.sumAmount = sumAmount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One settlement record; the ids and numbers are strings, so long digit runs keep every digit.
     */
    public static class ResultsBean extends BaseVo {
        /**
         * amount : 0.01
         * fid : 201709191418263751230
         * gmtCreate : 1505802000000
         * merchantFid : 201709191418263751231
         * payTime : 1505802000000
         * settleMsg : 结算成功
         * settleNo : 201709191707580168360391
         * settleStatus : 1
         * settleType : 2
         */

        public BigDecimal amount;
        public String fid;
        /**
         * gmtCreate and payTime are boxed Long, so a record can lack either and read null.
         */
        public Long gmtCreate;
        public String merchantFid;
        public Long payTime;
        public String settleMsg;
        public String settleNo;
        /**
         * Boxed, so it reads null when never set, yet setSettleStatus takes an int and so never
         * stores null.
         */
        public Integer settleStatus;
        /**
         * Primitive, so a missing settle type reads 0, unlike settleStatus.
         */
        public int settleType;

        public BigDecimal getAmount() {
            return amount;
        }

        public String getFid() {
            return fid;
        }

        public Long getGmtCreate() {
            return gmtCreate;
        }

        public String getMerchantFid() {
            return merchantFid;
        }

        public Long getPayTime() {
            return payTime;
        }

        public String getSettleMsg() {
            return settleMsg;
        }

        public String getSettleNo() {
            return settleNo;
        }

        /**
         * Callers should test for null before unboxing this value.
         */
        public Integer getSettleStatus() {
            return settleStatus;
        }

        public int getSettleType() {
            return settleType;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setGmtCreate(Long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setMerchantFid(String merchantFid) {
            this.merchantFid = merchantFid;
        }

        /**
         * Accepts null, unlike the payTime setter in the income list record.
         */
        public void setPayTime(Long payTime) {
            this.payTime = payTime;
        }

        public void setSettleMsg(String settleMsg) {
            this.settleMsg = settleMsg;
        }

        public void setSettleNo(String settleNo) {
            this.settleNo = settleNo;
        }

        /**
         * The int argument is boxed into the Integer field.
         */
        public void setSettleStatus(int settleStatus) {
            this.settleStatus = settleStatus;
        }

        public void setSettleType(int settleType) {
            this.settleType = settleType;
        }
    }
}
