package com.wellatra.smallstoregoods.retailgoods.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * The retail goods detail's head: picture, title, the stock sellable online and in the store,
 * whether it is sold online, its shelf state (isPutAway 1: off the shelf) and its preview page.
 */
public class RetailGoodsDetailBaseInfoVO extends BaseVO {
    public Long goodsId;
    public String title;
    public String defaultImageUrl;
    public Integer onlineStockNum;
    public Integer offlineStockNum;
    public Integer isOnlineSales;
    public int isPutAway;
    public String goodsOriginalUrl;

    public Long getGoodsId() {
        return goodsId;
    }

    public String getTitle() {
        return title;
    }

    public String getDefaultImageUrl() {
        return defaultImageUrl;
    }

    public String getOnlineStockNumText() {
        return onlineStockNum == null ? "0" : String.valueOf(onlineStockNum);
    }

    public String getOfflineStockNumText() {
        return offlineStockNum == null ? "0" : String.valueOf(offlineStockNum);
    }

    public boolean onlineSales() {
        return isOnlineSales != null && isOnlineSales == 1;
    }

    public int getIsPutAway() {
        return isPutAway;
    }

    public String getGoodsOriginalUrl() {
        return goodsOriginalUrl;
    }
}
