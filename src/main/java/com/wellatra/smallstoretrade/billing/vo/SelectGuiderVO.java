/*
 * Holds a guide's name, id and job number, read through getters and set only through the public
 * fields.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

public class SelectGuiderVO extends BaseVO {
    public String guiderName;
    public Long guiderWid;
    public String jobNumber;

    public String getGuiderName() {
        return guiderName;
    }

    public Long getGuiderWid() {
        return guiderWid;
    }

    public String getJobNumber() {
        return jobNumber;
    }
}
