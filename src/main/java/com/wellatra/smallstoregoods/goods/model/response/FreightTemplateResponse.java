/*
 * Response carrying two freight templates for a goods, a default one and a selected one, each as a
 * name and an id. Both are object references, so either can be null.
 */
package com.wellatra.smallstoregoods.goods.model.response;

import com.wellatra.base.vo.BaseVO;

public class FreightTemplateResponse extends BaseVO {
    public FreightTemplateItemResponse defaultFreightTemplate;
    public FreightTemplateItemResponse selectedFreightTemplate;

    public FreightTemplateItemResponse getDefaultFreightTemplate() {
        return defaultFreightTemplate;
    }

    public void setDefaultFreightTemplate(FreightTemplateItemResponse defaultFreightTemplate) {
        this.defaultFreightTemplate = defaultFreightTemplate;
    }

    public FreightTemplateItemResponse getSelectedFreightTemplate() {
        return selectedFreightTemplate;
    }

    public void setSelectedFreightTemplate(FreightTemplateItemResponse selectedFreightTemplate) {
        this.selectedFreightTemplate = selectedFreightTemplate;
    }
}
