/*
 * Wraps the marketing activities returned for one goods together with their trade channel.
 * RetailGoodsMarketingActivityPresenter passes it to its view whole on success.
 */
package com.wellatra.smallstoregoods.retailgoods.vo;

import com.wellatra.base.vo.BaseVO;
import java.util.List;

public class MarketingActivityDataVO extends BaseVO {
    public List<MarketingActivityVO> activityList;
    public Integer tradeChannel;

    public List<MarketingActivityVO> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<MarketingActivityVO> activityList) {
        this.activityList = activityList;
    }

    public Integer getTradeChannel() {
        return tradeChannel;
    }

    public void setTradeChannel(Integer tradeChannel) {
        this.tradeChannel = tradeChannel;
    }
}
