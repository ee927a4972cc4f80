/*
 * Request for adding goods to a cart, carrying the store and business ids, the cart key, the goods
 * lines and tracking fields. Four codes come preset to 6, 2, 8 and 3, so a caller sets only the
 * ids, cart key and goods unless it overrides a code through its setter. Getters and setters read
 * and write the public fields with no null checks.
 */
package com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.request;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.request.GoodsListRequestVO;

import java.util.List;

public class AddCartRequestVO extends BaseVO {

    public static final long serialVersionUID = 8003703627030736276L;
    /**
     * 门店id
     */
    public Long storeId;

    public Long    ecBizWid;
    /**
     * 业务线标识
     */
    public Integer bizLineType = 6;
    public String  cartKey;
    /**
     * 场景标识
     */
    public Integer sceneSource = 2;
    /**
     * 入口渠道
     */
    public Integer channelType = 8;
    /**
     * 操作来源
     */
    public Integer operationSource = 3;
    public List<GoodsListRequestVO> goodsList;
    public Long                              pid;
    public String                            tradeTrackId;
    public Long                              wid;

    /**
     * Returns 6 unless a setter changed it.
     */
    public Integer getBizLineType() {
        return bizLineType;
    }

    public String getCartKey() {
        return cartKey;
    }

    public Integer getChannelType() {
        return channelType;
    }

    public Long getEcBizWid() {
        return ecBizWid;
    }

    /**
     * Returns the field as is, so it is null until setGoodsList runs; unlike GoodsInfoVO's list
     * getters it creates nothing.
     */
    public List<GoodsListRequestVO> getGoodsList() {
        return goodsList;
    }

    public Integer getOperationSource() {
        return operationSource;
    }

    public Long getPid() {
        return pid;
    }

    public Integer getSceneSource() {
        return sceneSource;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getTradeTrackId() {
        return tradeTrackId;
    }

    public Long getWid() {
        return wid;
    }

    /**
     * Replaces the preset 6 with whatever is passed, null included, since no setter checks its
     * argument.
     */
    public void setBizLineType(Integer bizLineType) {
        this.bizLineType = bizLineType;
    }

    public void setCartKey(String cartKey) {
        this.cartKey = cartKey;
    }

    public void setChannelType(Integer channelType) {
        this.channelType = channelType;
    }

    public void setEcBizWid(Long ecBizWid) {
        this.ecBizWid = ecBizWid;
    }

    public void setGoodsList(List<GoodsListRequestVO> goodsList) {
        this.goodsList = goodsList;
    }

    public void setOperationSource(Integer operationSource) {
        this.operationSource = operationSource;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    /**
     * Replaces the preset 2 the same way.
     */
    public void setSceneSource(Integer sceneSource) {
        this.sceneSource = sceneSource;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setTradeTrackId(String tradeTrackId) {
        this.tradeTrackId = tradeTrackId;
    }

    public void setWid(Long wid) {
        this.wid = wid;
    }
}
