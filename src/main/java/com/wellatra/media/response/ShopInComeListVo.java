/*
 * Carries one page of a shop's income records with paging data, a count-page flag, today's revenue
 * total and a main-store flag. Each record is a nested ResultsBean; five of its seven money
 * getters return AmountFormatter.format of the stored amount, so the getter value can differ from
 * the public field, which keeps the raw number. The page totals are stored as received and never
 * computed here.
 */
package com.wellatra.media.response;

import com.wellatra.media.base.vo.BaseVo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import unnamed.AmountFormatter;

public class ShopInComeListVo extends BaseVo {

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object; it reads
     * null until setResults is called.
     */
    public List<ResultsBean> getResults() {
        return results;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }


    /**
     * Paging values are stored as received: nothing here computes totalPage from totalCount and
     * pageSize, so 23 records at page size 10 show 3 pages only if the sender supplied 3.
     */
    public int pageNum;
    public int pageSize;
    public List<ResultsBean> results;
    public int startIndex;
    //总数
    public int totalCount;
    //总页数
    public int totalPage;

    public void setCountPage(boolean countPage) {
        this.countPage = countPage;
    }

    public boolean countPage;

    public void setTotalRevenue(BigDecimal totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    /**
     * The Is prefix makes the accessor pair setIsMainStoreId and isIsMainStoreId, from which
     * JavaBeans tools derive the property name isMainStoreId, matching the field.
     */
    public void setIsMainStoreId(boolean isMainStoreId) {
        this.isMainStoreId = isMainStoreId;
    }

    //今日收入
    public BigDecimal totalRevenue;

    public boolean isCountPage() {
        return countPage;
    }

    public BigDecimal getTotalRevenue() {
        return totalRevenue;
    }

    public boolean isIsMainStoreId() {
        return isMainStoreId;
    }


    /**
     * One income record; amounts are BigDecimal so cents stay exact, and every setter stores the
     * given value without formatting.
     */
    public static class ResultsBean implements Serializable {
        /**
         * actualAmount and serviceAmount are the only amounts whose getters return the raw field
         * without AmountFormatter.
         */
        public BigDecimal actualAmount;
        public int id;
        //收入
        public BigDecimal merchantSplitAmount;
        //订单号
        public String orderNo;
        //交易时间
        public Long payTime;
        //退款金额
        public BigDecimal refundAmount;
        // 服务费
        public BigDecimal serviceAmount;
        //商家名称
        public String shopName;
        //供货收款
        public BigDecimal supplierCollection;
        //交易金额
        public BigDecimal totalAmount;
        public BigDecimal totalFeeAmount;

        public void setMerchantSplitAmount(BigDecimal merchantSplitAmount) {
            this.merchantSplitAmount = merchantSplitAmount;
        }


        /**
         * Takes a primitive long, so this setter can never store null in the boxed field.
         */
        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }


        public void setServiceAmount(BigDecimal serviceAmount) {
            this.serviceAmount = serviceAmount;
        }

        public void setSupplierCollection(BigDecimal supplierCollection) {
            this.supplierCollection = supplierCollection;
        }

        public BigDecimal getActualAmount() {
            return actualAmount;
        }

        public int getId() {
            return id;
        }

        public BigDecimal getMerchantSplitAmount() {
            // Returns AmountFormatter.format of the stored value, not the field itself; the public
            // field still holds the raw amount.
            return AmountFormatter.format(this.merchantSplitAmount);
        }

        public String getOrderNo() {
            return orderNo;
        }

        /**
         * Returned boxed, so a record without a pay time reads null.
         */
        public Long getPayTime() {
            return payTime;
        }

        public BigDecimal getRefundAmount() {
            return AmountFormatter.format(this.refundAmount);
        }

        public BigDecimal getServiceAmount() {
            return serviceAmount;
        }

        public String getShopName() {
            return shopName;
        }

        public BigDecimal getSupplierCollection() {
            return AmountFormatter.format(this.supplierCollection);
        }

        public BigDecimal getTotalAmount() {
            return AmountFormatter.format(this.totalAmount);
        }

        public void setActualAmount(BigDecimal actualAmount) {
            this.actualAmount = actualAmount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setRefundAmount(BigDecimal refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }


        /**
         * Formatted like the refund, supplier and total amounts, while the setter below stores the
         * raw value.
         */
        public BigDecimal getTotalFeeAmount() {
            return AmountFormatter.format(this.totalFeeAmount);
        }

        public void setTotalFeeAmount(BigDecimal totalFeeAmount) {
            this.totalFeeAmount = totalFeeAmount;
        }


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

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Declared last but read and written through setIsMainStoreId and isIsMainStoreId above.
     */
    public boolean isMainStoreId;

}
