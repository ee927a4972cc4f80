package com.wellatra.livecore.activities.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * "id":"xxxxx",                        //ID
 * "prizeId": "1",                      //奖品规则ID
 * "prizeType": 3,                      //奖品类型
 * "prizeName": "Make Up Forever粉底组合套装",
 * "prizeNum": 5,
 * "prizeSentNum": 0,
 * "prizeSentLeftNum":5，               // 剩余
 * "prizeStatus": 1,
 * "isShowOver":1,                      //是否显示加号、删除、推送按钮（点用这个按钮后，所有的tab都不显示）
 * "excitationId": 1,                   //首推ID，如果为空，则新增首推，不为空，则编辑推送
 * "activityId":1                       //抽奖活动ID
 */
public class PrizeItemsVo extends BaseVO {
    public Integer id;
    public Integer prizeId; //商品抽奖传此字段
    public Integer prizeType;
    public String prizeName;
    public Integer prizeNum;
    public Integer prizeSentNum;
    /**
     * prizeSentLeftNum, couponNum and couponStock are primitive ints and read 0 when unset, unlike
     * the nullable Integer counts.
     */
    public int prizeSentLeftNum;
    public Integer prizeStatus; //大于0的表示正在推送
    public Integer addPrizeNum;//增发多少
    public boolean isShowOver;
    public Integer excitationId;
    public Integer activityId;
    /**
     * winProbability is kept as a String, not a number.
     */
    public String winProbability;
    public String couponId;
    public String couponName;
    public int couponNum;
    public int couponStock;
    /**
     * Read together with couponStock, since an unset couponStock also reads 0.
     */
    public boolean stockUnlimited;
}
