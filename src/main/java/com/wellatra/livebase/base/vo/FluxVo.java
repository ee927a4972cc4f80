/*
 * Holds a shop's flux warning state: the shop id, a warning flag with its message text, and a shop
 * tag, each with a getter and setter.
 */
package com.wellatra.livebase.base.vo;

import com.wellatra.base.vo.BaseVO;

public class FluxVo extends BaseVO {
    public static final int EXT_SHOP_TAG = 2;
    public long shopId;//商家ID
    public int warningFlag;//   1-开始告警，2-流量用尽
    public String warningFluxStr;//   告警提示文字
    public int shopTag;                      //是否是小微商家：
	/**
	 * EXT_FLUX_WARN and EXT_FLUX_OVER hold the warningFlag values 1 and 2 listed on that field, so
	 * code can compare against names instead of bare numbers.
	 */
	public static final int EXT_FLUX_WARN = 1;//开始告警
	public static final int EXT_FLUX_OVER = 2;//流量达到最大值

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public int getWarningFlag() {
        return warningFlag;
    }

    public void setWarningFlag(int warningFlag) {
        this.warningFlag = warningFlag;
    }

    public String getWarningFluxStr() {
        return warningFluxStr;
    }

    public void setWarningFluxStr(String warningFluxStr) {
        this.warningFluxStr = warningFluxStr;
    }

    public int getShopTag() {
        return shopTag;
    }

    public void setShopTag(int shopTag) {
        this.shopTag = shopTag;
    }
}
