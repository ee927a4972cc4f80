/*
 * Serializable holder for a button's name, operation type, option name and option type, with a
 * getter and setter for each.
 */
package com.wellatra.base.vo;

import unnamed.NullSafe;

public class OperationButtonVO extends BaseVO {
    public String name;
    public Integer operationType;
    public String optionName;
    public Integer optionType;

    public String getName() {
        return this.name;
    }

    public Integer getOperationType() {
        // Both Integer getters pass the field through NullSafe.intOrZero, while the setters store
        // the given value as is, null included.
        return NullSafe.intOrZero(this.operationType);
    }

    public String getOptionName() {
        return this.optionName;
    }

    public Integer getOptionType() {
        return NullSafe.intOrZero(this.optionType);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setOptionType(Integer optionType) {
        this.optionType = optionType;
    }
}
