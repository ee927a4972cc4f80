/*
 * Holds one page of a shop's withdrawal records with their paging numbers and a summed amount.
 * Each ResultsBean row stores one record's amount, identifiers, timestamps, status, type and
 * message. Every getter here returns its field as stored; none formats or derives a value. Nothing
 * links sumAmount to the rows' amount fields, so it holds whatever the filler sets.
 */
package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;
import java.util.List;

public class ShopWithdrawRecordVo extends BaseVO {

    public int pageNum;

    public int pageSize;

    public int totalCount;

    public int totalPage;


    /**
     * getSumAmount returns this raw. It is not computed from results and is null until set.
     */
    public BigDecimal sumAmount;

    /**
     * getResults hands out this same list reference, so edits made through it change this object.
     */
    public List<ResultsBean> results;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public BigDecimal getSumAmount() {
        return sumAmount;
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

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setSumAmount(BigDecimal sumAmount) {
        this.sumAmount = sumAmount;
    }

    public static class ResultsBean extends BaseVO {
        /**
         * 转账金额
         */
        public BigDecimal amount;

        /**
         * 提现id
         */
        public String fid;

        /**
         * 创建时间（时间戳）
         */
        public Long gmtCreate;

        /**
         * 商家资金账户
         */
        public String merchantFid;

        /**
         * 转账时间
         */
        public Long payTime;

        /**
         * 异常信息
         */
        public String settleMsg;

        /**
         * 提现单号
         */
        public String settleNo;

        /**
         * 提现状态
         */
        public Integer settleStatus;

        /**
         * 提现方式
         */
        public int settleType;

        public BigDecimal getAmount() {
            return amount;
        }

        public String getFid() {
            return fid;
        }

        /**
         * gmtCreate and payTime are boxed Longs, and both setters take Long, so a null timestamp
         * can be stored and read back; callers must check for null before unboxing.
         */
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
         * Returns the boxed field, which is null until set. setSettleStatus takes a primitive int,
         * so once it has run the status cannot be made null again through the setter.
         */
        public Integer getSettleStatus() {
            return settleStatus;
        }

        /**
         * settleType is a primitive int, so unlike settleStatus it reads 0 when never set.
         */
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

        public void setPayTime(Long payTime) {
            this.payTime = payTime;
        }

        public void setSettleMsg(String settleMsg) {
            this.settleMsg = settleMsg;
        }

        public void setSettleNo(String settleNo) {
            this.settleNo = settleNo;
        }

        public void setSettleStatus(int settleStatus) {
            this.settleStatus = settleStatus;
        }

        public void setSettleType(int settleType) {
            this.settleType = settleType;
        }
    }
}
