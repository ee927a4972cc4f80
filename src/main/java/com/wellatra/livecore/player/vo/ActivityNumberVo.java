/*
 * Groups four independent counters; each is a primitive int and reads 0 when never set.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

//数量统计
public class ActivityNumberVo extends BaseVO {
    public int couponCount; //优惠券数量
    public int activityNum; //自助活动数量
    public int excitationNum; //激励机制数量
    public int goodsCount; //商品数量

}
