/*
 * Presenter base for the city freight template page, binding its callback and model types.
 */
package com.wellatra.smallstoregoods.goods.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.CityFreightTemplateModel;
import unnamed.PriceStockCallback;

public abstract class CityFreightTemplateContract$Presenter extends AbstractPresenter<PriceStockCallback, CityFreightTemplateModel> {
}
