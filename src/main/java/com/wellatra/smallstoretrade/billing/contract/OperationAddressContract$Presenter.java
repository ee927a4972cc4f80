/*
 * Declares the presenter contract over OperationAddressModel and OperationAddressView, with
 * abstract delete and save operations that both take their request parameters as an untyped map.
 */
package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import java.util.Map;

import unnamed.OperationAddressModel;
import unnamed.OperationAddressView;

/**
 * description: 新增、编辑地址
 */

public abstract class OperationAddressContract$Presenter extends AbsBasePresenter<OperationAddressModel, OperationAddressView> {
    public abstract void deleteAddress(Map<String, Object> params);

    public abstract void saveAddress(Map<String, Object> params);
}
