package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class TagInfoVO extends BaseVO {
    public List<ActivityTagVO> activityTag;
    public List<GoodsBizTagVO> goodsBizTagVOS;

    public List<GoodsBizTagVO> getGoodsBizTagVOS() {
        return goodsBizTagVOS;
    }
}
