/*
 * Is the top-level payload for an offline cart: store and buyer details, the cart key and tracking
 * id, activity groups of goods, invalid goods and totals. Reads of activityGroupList,
 * invalidGoodsList and buyerInfo never return null, because a missing value is replaced by an
 * empty one that is stored on the object. getTotalAmount also guards against null but does not
 * store its default. hasInvalid and totalGoodsNum are set on their own and are not computed from
 * the lists here.
 */
package com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CartDataVO extends BaseVO {
    public List<ActivityGroupListVO> activityGroupList;
    public String businessInfo;
    public BuyerInfoVO buyerInfo;
    public String cartKey;
    /**
     * Kept as its own flag; setInvalidGoodsList and getInvalidGoodsList do not touch it.
     */
    public boolean hasInvalid;
    public List<GoodsListResponseVO> invalidGoodsList;
    public Long pid;
    public Long storeId;
    public String storeName;
    public BigDecimal totalAmount;
    /**
     * A primitive, so an unset count reads 0 rather than null.
     */
    public int totalGoodsNum;
    public String tradeTrackId;

    public List<ActivityGroupListVO> getActivityGroupList() {
        if (this.activityGroupList == null) {
            this.activityGroupList = new ArrayList();
        }
        return this.activityGroupList;
    }

    public String getBusinessInfo() {
        return this.businessInfo;
    }

    public BuyerInfoVO getBuyerInfo() {
        if (this.buyerInfo == null) {
            this.buyerInfo = new BuyerInfoVO();
        }
        return this.buyerInfo;
    }

    public String getCartKey() {
        return this.cartKey;
    }

    public List<GoodsListResponseVO> getInvalidGoodsList() {
        if (this.invalidGoodsList == null) {
            this.invalidGoodsList = new ArrayList();
        }
        return this.invalidGoodsList;
    }

    public Long getPid() {
        return this.pid;
    }

    public Long getStoreId() {
        return this.storeId;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public BigDecimal getTotalAmount() {
        // Null yields a new BigDecimal("0.00") with scale 2 on each call, and it is not stored, so
        // the field stays null. For example, an unset amount reads as 0.00:
        // compareTo(BigDecimal.ZERO) gives 0, while equals(BigDecimal.ZERO) is false because the
        // scales differ.
        BigDecimal amount = this.totalAmount;
        return amount == null ? new BigDecimal("0.00") : amount;
    }

    public int getTotalGoodsNum() {
        return this.totalGoodsNum;
    }

    public String getTradeTrackId() {
        return this.tradeTrackId;
    }

    public boolean isHasInvalid() {
        return this.hasInvalid;
    }

    public void setActivityGroupList(List<ActivityGroupListVO> activityGroupList) {
        this.activityGroupList = activityGroupList;
    }

    public void setBusinessInfo(String businessInfo) {
        this.businessInfo = businessInfo;
    }

    public void setBuyerInfo(BuyerInfoVO buyerInfoVO) {
        this.buyerInfo = buyerInfoVO;
    }

    public void setCartKey(String cartKey) {
        this.cartKey = cartKey;
    }

    public void setHasInvalid(boolean hasInvalid) {
        this.hasInvalid = hasInvalid;
    }

    public void setInvalidGoodsList(List<GoodsListResponseVO> invalidGoodsList) {
        this.invalidGoodsList = invalidGoodsList;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalGoodsNum(int totalGoodsNum) {
        this.totalGoodsNum = totalGoodsNum;
    }

    public void setTradeTrackId(String tradeTrackId) {
        this.tradeTrackId = tradeTrackId;
    }
}
