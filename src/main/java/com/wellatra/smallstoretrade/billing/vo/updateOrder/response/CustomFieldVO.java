/*
 * One custom form field: component type, option base, name, required flags, sort order, validation
 * rules and value.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class CustomFieldVO extends BaseVO {
    public String componentType;
    public CustomOptionBaseInfoVO customOptionBaseInfo;
    public String name;
    /**
     * A nullable Boolean with no getter, separate from the primitive requiredParam that
     * isRequiredParam reads.
     */
    public Boolean required;
    public boolean requiredParam;
    public Integer sort;
    public List<ValidationListVO> validationList;
    public String value;

    public String getName() {
        return name;
    }

    public boolean isRequiredParam() {
        return requiredParam;
    }
}
