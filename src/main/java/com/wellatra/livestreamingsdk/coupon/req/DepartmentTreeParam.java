package com.wellatra.livestreamingsdk.coupon.req;

import com.wellatra.livestreamingsdk.base.model.LsBaseParam;

/**
 * The merchant's departments under one department; no parent means the top level.
 */
public class DepartmentTreeParam extends LsBaseParam {
    public String parentDepartmentId;
}
