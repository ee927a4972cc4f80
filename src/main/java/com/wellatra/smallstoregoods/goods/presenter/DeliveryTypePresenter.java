/*
 * Fetches the available delivery types, optionally for one goods item, and passes the response to
 * the view. Both public methods end up in loadDeliveryTypesByGoods. That method wraps the id in a
 * DeliveryTypeParam and hands the model call to the inherited request helper, with a callback that
 * handles success only.
 */
package com.wellatra.smallstoregoods.goods.presenter;

import com.wellatra.smallstoregoods.goods.contract.DeliveryTypeContract$Presenter;
import com.wellatra.smallstoregoods.goods.model.request.DeliveryTypeParam;
import com.wellatra.smallstoregoods.goods.model.response.DeliveryTypeResponse;

import unnamed.ApiCallback;
import unnamed.DeliveryTypeCallback;
import unnamed.DeliveryTypeModel;
import unnamed.DeliveryTypeModelImpl;

public class DeliveryTypePresenter extends DeliveryTypeContract$Presenter {
    public DeliveryTypePresenter() {
        this.model = new DeliveryTypeModelImpl();
    }

    public void loadDeliveryTypes() {
        // The general load is the per-goods load with a null goods id, so the param carries no id.
        loadDeliveryTypesByGoods(null);
    }

    public void loadDeliveryTypesByGoods(Long l) {
        DeliveryTypeParam deliveryTypeParam = new DeliveryTypeParam();
        deliveryTypeParam.setGoodsId(l);
        request(this.model.getDeliveryTypes(deliveryTypeParam), new ApiCallback<DeliveryTypeResponse>() {
            @Override
            public void onSuccess(DeliveryTypeResponse deliveryTypeResponse) {
                DeliveryTypePresenter.this.view.onDeliveryTypesLoaded(deliveryTypeResponse);
            }
        }, true);
    }
}
