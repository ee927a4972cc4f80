/*
 * Groups activity tags and goods business tags for one item. activityTag is declared as an
 * ArrayList and has no getter.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

import java.util.ArrayList;
import java.util.List;

public class TagInfoVO extends BaseVO {
    public ArrayList<ActivityTagVO> activityTag;
    public List<GoodsBizTagVO> goodsBizTagVOS;

    public List<GoodsBizTagVO> getGoodsBizTagVOS() {
        return goodsBizTagVOS;
    }
}
