package com.wellatra.livecore.activities.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * 开奖后弹框所需数据
 * "activityId":"11",
 * "winnerCount":14,
 * "prizeName":"奖品",
 * "prizeType":3,
 * "couponName":"", 选中优惠券时才有
 * "couponStock":"",
 * "couponNum":"",
 * "couponId":"",
 * "canRepeat":0,    0不能重复1可以重复
 * "participation": 1, 是否参与 0否 1是
 * "activityPrizeNum": 1 开了几个奖
 */
public class DrawPrizeVo extends BaseVO {
    /**
     * activityId is a Long here, while DrawPrizeDetailsVo and PrizeItemsVo use Integer for the
     * same name.
     */
    public Long activityId;
    /**
     * winnerCount is a primitive int, so a missing value reads as 0 winners rather than null.
     */
    public int winnerCount;
    public Integer type;
    public String pushStatus;
    public String couponId;
    public String couponName;
    public Integer couponNum;
    public Integer couponStock;
    public Integer canRepeat;
    public Integer participation;
    /**
     * 奖品名称
     */
    public String prizeName;
    /**
     * 奖品类型
     */
    public Integer prizeType;
    public Integer activityPrizeNum;//开了几个奖
}
