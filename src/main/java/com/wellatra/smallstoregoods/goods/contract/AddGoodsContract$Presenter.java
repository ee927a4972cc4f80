/*
 * Presenter base for adding goods that only binds the model and view types.
 */
package com.wellatra.smallstoregoods.goods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.AddGoodsModel;
import unnamed.AddGoodsView;

public abstract class AddGoodsContract$Presenter extends AbsBasePresenter<AddGoodsModel, AddGoodsView> {
}
