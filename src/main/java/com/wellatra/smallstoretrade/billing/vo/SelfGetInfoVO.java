package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.SelfPickUpSiteInfoVO;

import java.util.List;

public class SelfGetInfoVO extends BaseVO {
    public Boolean isSelected;
    public List<SelfPickUpSiteInfoVO> selfPickupSiteList;

    public List<SelfPickUpSiteInfoVO> getSelfPickupSiteList() {
        return selfPickupSiteList;
    }
}
