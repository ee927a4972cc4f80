/*
 * The same type serves both as the list holder and as a single site, so entries of
 * selfPickupSiteList can hold lists themselves.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

/**
 * 可选的自提点：列表（selfPickupSiteList）和其中的一个点。
 */
public class SelfGetInfoVO extends BaseVO {
    public Boolean isSelected;
    public Long selfPickupSiteId;
    public String selfPickupSiteName;
    public String address;
    public List<SelfGetInfoVO> selfPickupSiteList;

    public List<SelfGetInfoVO> getSelfPickupSiteList() {
        return selfPickupSiteList;
    }
}
