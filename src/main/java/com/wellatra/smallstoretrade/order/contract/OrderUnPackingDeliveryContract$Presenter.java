/*
 * Declares the unpacking-delivery presenter contract over BaseApiHandler and
 * UnpackingDeliveryView.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.BaseApiHandler;
import unnamed.UnpackingDeliveryView;

public abstract class OrderUnPackingDeliveryContract$Presenter extends AbsBasePresenter<BaseApiHandler, UnpackingDeliveryView> {

    /**
     * The signature leaves how a null or empty goods list is handled to implementations.
     */
    public abstract void renderGoods(java.util.List<com.wellatra.smallstoretrade.order.vo.GoodsVO> goods);
}
