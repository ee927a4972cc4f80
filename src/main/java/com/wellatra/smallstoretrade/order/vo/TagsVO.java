/*
 * Holds three tag lists: bizTagList of GoodsBizTagVO from the billing package, and goodsBizTag and
 * tags, both of TagVO; each getter returns its list as stored, possibly null.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstorepublic.vo.TagVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.GoodsBizTagVO;

import java.util.List;

public class TagsVO extends BaseVO {
    public List<GoodsBizTagVO> bizTagList;
    public List<TagVO> goodsBizTag;
    public List<TagVO> tags;

    public List<GoodsBizTagVO> getBizTagList() {
        return bizTagList;
    }

    public List<TagVO> getGoodsBizTag() {
        return goodsBizTag;
    }

    public List<TagVO> getTags() {
        return tags;
    }
}
