/*
 * Carries an integer privilege type on top of LiveNewBaseParam; StorePresenter fills it along with
 * basic info copied from the chosen store.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class PermissionParam extends LiveNewBaseParam {


    /**
     * 特权类型
     */
    public int privilegeType;

    public int getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }
}
