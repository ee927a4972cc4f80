/*
 * Holds one page of a shop's income records with its paging numbers and a revenue total. The outer
 * object keeps the page metadata and totalRevenue, and each entry in results is a ResultsBean for
 * one order's amounts. Five row getters pass their amounts through AmountFormatter.format. The
 * outer getTotalRevenue returns its field as stored, so the page total and the row amounts are not
 * read the same way.
 */
package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import unnamed.AmountFormatter;

public class ShopInComeListVo extends BaseVO {

    public int pageNum;

    public int pageSize;

    /**
     * startIndex is stored beside pageNum, pageSize, totalCount and totalPage but is never derived
     * from them. Each setter writes its own field, so whoever fills the object must keep the five
     * paging numbers consistent.
     */
    public int startIndex;

    public int totalCount;

    public int totalPage;

    /**
     * getTotalRevenue returns this unformatted, and it is null until set because it is an object
     * reference.
     */
    public BigDecimal totalRevenue;

    public List<ResultsBean> results;

    public boolean countPage;

    /**
     * The getter is isIsMainStoreId and the setter is setIsMainStoreId, so bean tools see a
     * property named isMainStoreId rather than mainStoreId; renaming only one accessor splits the
     * property in two.
     */
    public boolean isMainStoreId;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object.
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


    public boolean isCountPage() {
        return countPage;
    }

    public boolean isIsMainStoreId() {
        return isMainStoreId;
    }

    public BigDecimal getTotalRevenue() {
        return totalRevenue;
    }

    public void setCountPage(boolean countPage) {
        this.countPage = countPage;
    }

    public void setIsMainStoreId(boolean mainStoreId) {
        isMainStoreId = mainStoreId;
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

    public void setTotalRevenue(BigDecimal totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    /**
     * A Serializable row for one order. The formatting getters format the raw field on every call,
     * so the field keeps its unformatted value; anyone reading the public field directly bypasses
     * AmountFormatter.
     */
    public static class ResultsBean implements Serializable{
        /**
         * 应付款
         */
        public BigDecimal actualAmount;
        /**
         * 主键id
         */
        public int id;

        /**
         * 商家侧分账金额
         */
        public BigDecimal merchantSplitAmount;

        /**
         * 订单编号
         */
        public String orderNo;

        /**
         * 订单支付时间
         */
        public Long payTime;

        /**
         * 已退款
         */
        public BigDecimal refundAmount;

        /**
         * 服务费
         */
        public BigDecimal serviceAmount;

        /**
         * 单号对应门店名称
         */
        public String shopName;

        /**
         * 供应商货款
         */
        public BigDecimal supplierCollection;

        /**
         * 实际成交费用
         */
        public BigDecimal totalAmount;

        /**
         * 平台服务费汇总金额
         */
        public BigDecimal totalFeeAmount;

        public BigDecimal getActualAmount() {
            return actualAmount;
        }

        /**
         * id is a primitive int, so an unset id reads 0.
         */
        public int getId() {
            return id;
        }

        public BigDecimal getMerchantSplitAmount() {
            // merchantSplitAmount, refundAmount, supplierCollection, totalAmount and
            // totalFeeAmount go through AmountFormatter.format. actualAmount and serviceAmount are returned as
            // stored.
            return AmountFormatter.format(merchantSplitAmount);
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
            return AmountFormatter.format(refundAmount);
        }

        public BigDecimal getServiceAmount() {
            return serviceAmount;
        }

        public String getShopName() {
            return shopName;
        }

        public BigDecimal getSupplierCollection() {
            return AmountFormatter.format(supplierCollection);
        }

        public BigDecimal getTotalAmount() {
            return AmountFormatter.format(totalAmount);
        }

        public BigDecimal getTotalFeeAmount() {
            return AmountFormatter.format(totalFeeAmount);
        }

        public void setActualAmount(BigDecimal actualAmount) {
            this.actualAmount = actualAmount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMerchantSplitAmount(BigDecimal merchantSplitAmount) {
            this.merchantSplitAmount = merchantSplitAmount;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Takes a primitive long and autoboxes it into the Long field, so once this setter has run
         * payTime can no longer be null through it.
         */
        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public void setRefundAmount(BigDecimal refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setServiceAmount(BigDecimal serviceAmount) {
            this.serviceAmount = serviceAmount;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSupplierCollection(BigDecimal supplierCollection) {
            this.supplierCollection = supplierCollection;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalFeeAmount(BigDecimal totalFeeAmount) {
            this.totalFeeAmount = totalFeeAmount;
        }
    }
}
