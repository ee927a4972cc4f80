/*
 * One operation offered on a rights case: a display name and an int type. The setters also let an
 * instance be built in the app.
 */
package com.wellatra.smallstoretrade.rights.vo;

import com.wellatra.base.vo.BaseVO;

public class RightsOperationVo extends BaseVO {
    public String name;
    public int operationType;

    public String getName() {
        return name;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }
}
