/*
 * Lists custom fields by delivery method, with separate lists for city delivery, merchant delivery
 * and self pickup. Each list is null when absent.
 */
package com.wellatra.smallstoretrade.billing.vo.updateOrder.response;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class CustomFieldMapVO extends BaseVO {
    public List<CustomFieldVO> custom_field_citydelivery;
    public List<CustomFieldVO> custom_field_merchantdelivery;
    public List<CustomFieldVO> custom_field_selfpickup;
}
