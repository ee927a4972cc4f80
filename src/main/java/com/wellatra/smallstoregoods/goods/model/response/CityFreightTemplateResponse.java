/*
 * Response wrapping one selected city freight template item, exposed through a plain getter and
 * setter.
 */
package com.wellatra.smallstoregoods.goods.model.response;

import com.wellatra.base.vo.BaseVO;

public class CityFreightTemplateResponse extends BaseVO {
    public CityFreightTemplateItemResponse selectedCityFreightTemplateDetail;

    public CityFreightTemplateItemResponse getSelectedCityFreightTemplateDetail() {
        return selectedCityFreightTemplateDetail;
    }

    public void setSelectedCityFreightTemplateDetail(CityFreightTemplateItemResponse selectedCityFreightTemplateDetail) {
        this.selectedCityFreightTemplateDetail = selectedCityFreightTemplateDetail;
    }
}
