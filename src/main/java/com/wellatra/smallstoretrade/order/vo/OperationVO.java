/*
 * One operation with a display name and boxed type code; PackageVO lists these in operationList.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class OperationVO extends BaseVO {
    public String name;
    public Integer operationType;

    public String getName() {
        return name;
    }

    public Integer getOperationType() {
        return operationType;
    }
}
