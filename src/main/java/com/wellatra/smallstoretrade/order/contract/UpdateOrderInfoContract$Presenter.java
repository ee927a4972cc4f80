/*
 * Declares the presenter contract for updating an order's receiver info, using AddRightsFlagModel
 * as its model type argument and UpdateOrderInfoView as its view.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.smallstoretrade.order.vo.ReceiverInfoVO;

import unnamed.AddRightsFlagModel;
import unnamed.UpdateOrderInfoView;

public abstract class UpdateOrderInfoContract$Presenter extends AbsBasePresenter<AddRightsFlagModel, UpdateOrderInfoView> {
    /**
     * 更新收货人信息
     */
    public abstract void updateReceiverInfo(long orderNo, ReceiverInfoVO receiverInfoVO, String remark);
}
