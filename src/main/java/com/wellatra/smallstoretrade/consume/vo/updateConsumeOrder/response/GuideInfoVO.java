/*
 * Guider details in a consume response. isOpenGuide is a Boolean, so getIsOpenGuide can return
 * null, and unboxing that result directly would throw.
 */
package com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response;

import com.wellatra.base.vo.BaseVO;

public class GuideInfoVO extends BaseVO {
    public String guideName;
    public Long guideWid;
    public Boolean isOpenGuide;
    public String jobNumber;

    public String getGuideName() {
        return guideName;
    }

    public Long getGuideWid() {
        return guideWid;
    }

    public Boolean getIsOpenGuide() {
        return isOpenGuide;
    }

    public String getJobNumber() {
        return jobNumber;
    }
}
