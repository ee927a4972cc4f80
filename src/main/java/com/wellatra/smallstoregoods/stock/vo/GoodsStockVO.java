/*
 * Carries one product row for the stock-editing screen: available stock, default image, product
 * code, product id and title. Reads of the stock count, code and title go through
 * StringUtils4.orDefault. The image and id come back as stored, and every setter stores its
 * argument unchanged.
 */
package com.wellatra.smallstoregoods.stock.vo;

import com.wellatra.base.vo.BaseVO;

import unnamed.StringUtils4;

/**
 * 商品改库存 vo
 *
 */
public class GoodsStockVO  extends BaseVO{

    /**可用库存
     */
    public Integer availableStockNum;

    /**商品默认主图
     */
    public  String defaultImg;

    /**商品编码
     */
    public  String productCode;

    /**商品id
     */
    public  Long singleProductId;

    /**
     * 商品名称
     */
    public String title;

    public Integer getAvailableStockNum() {
        return StringUtils4.orDefault(availableStockNum);
    }

    /**
     * Returned without orDefault, so it may be null when no image was set.
     */
    public String getDefaultImg() {
        return defaultImg;
    }

    public String getProductCode() {
        return StringUtils4.orDefault(productCode);
    }

    /**
     * Returned raw; only the count, code and title getters route through orDefault.
     */
    public Long getSingleProductId() {
        return singleProductId;
    }

    public String getTitle() {
        return StringUtils4.orDefault(title);
    }

    public void setAvailableStockNum(Integer availableStockNum) {
        this.availableStockNum = availableStockNum;
    }

    public void setDefaultImg(String defaultImg) {
        this.defaultImg = defaultImg;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSingleProductId(Long singleProductId) {
        this.singleProductId = singleProductId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
