/*
 * Carries one stock detail row: a product's available and actual stock counts and the id, name and
 * phone of the store that holds the stock. The getters for both counts, the store id and the store
 * name pass the stored value through StringUtils4.orDefault. productId and storeTel come back
 * exactly as stored, and every setter stores its argument unchanged.
 */
package com.wellatra.smallstoregoods.stock.vo;

import com.wellatra.base.vo.BaseVO;

import unnamed.StringUtils4;

/**
 * 商品库存明细 vo
 */
public class GoodsStockDetailVO extends BaseVO{
    /**可用库存
     */
    public Integer availableStockNum;

    /**商品ID
     */
    public  Long productId;

    /**实际库存数
     */
    public Integer realStockNum;

    /**店铺ID*/
    public  Long storeId;

    /** 店铺名称
     */
    public  String storeName;

    /**店铺电话
     */
    public String storeTel;

    /**
     * Only this read goes through orDefault, so what the getter returns can differ from the public
     * field read directly.
     */
    public Integer getAvailableStockNum() {
        return StringUtils4.orDefault(availableStockNum);
    }

    public Long getProductId() {
        return productId;
    }

    public Integer getRealStockNum() {
        return StringUtils4.orDefault(realStockNum);
    }

    public Long getStoreId() {
        return StringUtils4.orDefault(storeId);
    }

    public String getStoreName() {
        return StringUtils4.orDefault(storeName);
    }

    /**
     * Unlike storeName, the phone is returned raw, so callers must handle a null here themselves.
     */
    public String getStoreTel() {
        return storeTel;
    }

    public void setAvailableStockNum(Integer availableStockNum) {
        this.availableStockNum = availableStockNum;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setRealStockNum(Integer realStockNum) {
        this.realStockNum = realStockNum;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreTel(String storeTel) {
        this.storeTel = storeTel;
    }
}
