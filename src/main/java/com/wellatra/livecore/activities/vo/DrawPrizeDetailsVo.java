package com.wellatra.livecore.activities.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * "type":"1",          号外：悬浮小图标  红包：悬浮大图标
 * "prizeId":"1342665249780150272",
 * "prizeName":"长虹电视机",
 * "prizeType":"5",         1红包 2商品 3号外 4抽奖 5优惠券
 * "prizeNum":"1",
 * "couponName":"",
 * "couponId":"",
 * "couponStock":"",
 * "stockUnlimited":false,
 * "roomId":"10011",
 * "createTime":"01/02 17:00:00"
 * "attribute": 属性:0硬广;1临期;2热卖;3独推
 * "activityId": 1, 定时抽奖的活动id
 * "liveRoomId": 1, 定时抽奖的直播间id
 */
public class DrawPrizeDetailsVo extends BaseVO {
    public Integer type;
    public Integer prizeId;
    public Integer activityId;
    public String prizeName;
    public Integer prizeType;
    public Integer prizeNum;
    public String couponName;
    public String couponId;
    /**
     * couponStock is a primitive int and reads 0 when unset, so check stockUnlimited before
     * treating 0 as no stock.
     */
    public int couponStock;
    public boolean stockUnlimited;
    public Integer roomId;
    public Integer attribute;
    /**
     * createTime stays a preformatted display string and is never parsed into a time type here.
     */
    public String createTime;
    public Integer isCanRepeat;
    public Integer liveRoomId;
}
