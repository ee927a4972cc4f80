/*
 * Presenter base for the freight template page, binding its callback and model types.
 */
package com.wellatra.smallstoregoods.goods.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.FreightTemplateCallback;
import unnamed.FreightTemplateModel;

public abstract class FreightTemplateContract$Presenter extends AbstractPresenter<FreightTemplateCallback, FreightTemplateModel> {
}
