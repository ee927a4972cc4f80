/*
 * Requests the city freight template for one goods item and passes the response to the view. The
 * goods id goes into a FreightTemplateParam, the call runs through the inherited request helper,
 * and only the success path is handled in this class.
 */
package com.wellatra.smallstoregoods.goods.presenter;

import com.wellatra.smallstoregoods.goods.contract.CityFreightTemplateContract$Presenter;
import com.wellatra.smallstoregoods.goods.model.request.FreightTemplateParam;
import com.wellatra.smallstoregoods.goods.model.response.CityFreightTemplateResponse;

import unnamed.ApiCallback;
import unnamed.CityFreightTemplateModel;
import unnamed.CityFreightTemplateModelImpl;
import unnamed.PriceStockCallback;

public class CityFreightTemplatePresenter extends CityFreightTemplateContract$Presenter {
    public CityFreightTemplatePresenter() {
        this.model = new CityFreightTemplateModelImpl();
    }

    public void loadFreightTemplate(Long long1) {
        FreightTemplateParam param = new FreightTemplateParam();
        // A null goods id is placed in the param as it is.
        param.setGoodsId(long1);
        request(this.model.getCityFreightTemplate(param), new ApiCallback<CityFreightTemplateResponse>() {
            @Override
            public void onSuccess(CityFreightTemplateResponse response) {
                CityFreightTemplatePresenter.this.view.onCityFreightTemplateLoaded(response);
            }
        }, true);
    }
}
