package com.wellatra.livestreamingsdk.coupon.resp;

import java.io.Serializable;

/**
 * One department (an area of the coupon's store scope) in a DepartmentTreeVo: its id and name.
 */
public class DepartmentTreeNodeVo implements Serializable {
    public String departmentId;
    public String departmentName;

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }
}
