/*
 * Value object holding one permissions string, reachable both as a public field and through its
 * accessors.
 */
package com.wellatra.base.hybrid.vo;

import com.wellatra.base.vo.BaseVO;

public class BizPermission extends BaseVO {

    public String permissions;

    public String getPermissions() {
        return permissions;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }
}
