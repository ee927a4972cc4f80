package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.SelectGoodsCallback;
import unnamed.SelectGoodsModel;

//选择商品所需contract
public abstract class SelectGoodsContract$Presenter extends AbsBasePresenter<SelectGoodsModel, SelectGoodsCallback> {


}
