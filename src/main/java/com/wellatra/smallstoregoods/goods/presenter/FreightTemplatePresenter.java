/*
 * Fetches freight templates, optionally for one goods item, and passes the response to the view.
 * Both public methods end up in loadFreightTemplatesByGoods. That method wraps the id in a
 * FreightTemplateParam and hands the model call to the inherited request helper, with a callback
 * that handles success only.
 */
package com.wellatra.smallstoregoods.goods.presenter;

import com.wellatra.smallstoregoods.goods.contract.FreightTemplateContract$Presenter;
import com.wellatra.smallstoregoods.goods.model.request.FreightTemplateParam;
import com.wellatra.smallstoregoods.goods.model.response.FreightTemplateResponse;

import unnamed.ApiCallback;
import unnamed.FreightTemplateCallback;
import unnamed.FreightTemplateModel;
import unnamed.FreightTemplateModelImpl;

public class FreightTemplatePresenter extends FreightTemplateContract$Presenter {
    public FreightTemplatePresenter() {
        this.model = new FreightTemplateModelImpl();
    }

    public void loadFreightTemplates() {
        // The general load is the per-goods load with a null goods id, so the param carries no id.
        loadFreightTemplatesByGoods(null);
    }

    public void loadFreightTemplatesByGoods(Long l) {
        FreightTemplateParam param = new FreightTemplateParam();
        param.setGoodsId(l);
        request(this.model.getFreightTemplates(param), new ApiCallback<FreightTemplateResponse>() {
            @Override
            public void onSuccess(FreightTemplateResponse param) {
                FreightTemplatePresenter.this.view.onFreightTemplatesLoaded(param);
            }
        }, true);
    }
}
