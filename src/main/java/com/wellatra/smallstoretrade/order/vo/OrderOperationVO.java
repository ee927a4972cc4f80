/*
 * One order operation: display name, boxed type code and permission code; OrderVO keeps a list of
 * these plus a single one.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class OrderOperationVO extends BaseVO {
    public String name;
    public Integer operationType;
    public String permissionCode;

    public String getName() {
        return name;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public String getPermissionCode() {
        return permissionCode;
    }
}
