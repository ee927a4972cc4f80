/*
 * Describes one promotion: an integer id, the list of goods ids it covers and a total amount. The
 * list starts null and the id and total start at 0.
 */
package com.wellatra.library.groups.uikit.model.motion.segue.component;

import com.wellatra.library.groups.uikit.base.BaseObject;

import java.util.ArrayList;

/**
 * Description: 
 * 促销信息
 */

public class PromotionInfo extends BaseObject {
    public int promotionId = 0;//促销id
    public ArrayList<String> listGoods = null;//商品主键id
    /**
     * Stored as a float, so amounts such as 0.1 are kept only approximately and sums can drift in
     * the last digits.
     */
    public float totalPrice = 0;//总额

    public ArrayList<String> getListGoods() {
        return listGoods;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setListGoods(ArrayList<String> listGoods) {
        this.listGoods = listGoods;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }
}
