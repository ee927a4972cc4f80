/*
 * One guider in a selection list, with a wid, name, phone, job number and whether it is currently
 * selected.
 */
package com.wellatra.smallstorepublic.vo;

import com.wellatra.base.vo.BaseVO;

public class SelectGuiderVO extends BaseVO {
    /**
     * Boxed Long, so the wid may be null, unlike the primitive isSelect flag, which starts as
     * false.
     */
    public Long   guiderWid;
    public String guiderName;
    public String guiderPhone;
    public String jobNumber;
    public boolean isSelect;

    public boolean isIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getGuiderName() {
        return guiderName;
    }

    public void setGuiderName(String guiderName) {
        this.guiderName = guiderName;
    }

    public String getGuiderPhone() {
        return guiderPhone;
    }

    public void setGuiderPhone(String guiderPhone) {
        this.guiderPhone = guiderPhone;
    }

    public Long getGuiderWid() {
        return guiderWid;
    }

    public void setGuiderWid(Long guiderWid) {
        this.guiderWid = guiderWid;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }
}
