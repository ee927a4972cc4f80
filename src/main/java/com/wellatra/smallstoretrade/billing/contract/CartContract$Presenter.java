package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.CartCallback;
import unnamed.CartModel;

//加入购物车所需contract
public abstract class CartContract$Presenter extends AbsBasePresenter<CartModel, CartCallback> {

}
