package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.CustomFieldsListener;
import unnamed.CustomFieldsModel;

/**
 * description: 自定义栏位
 */

public abstract class CustomFieldsContract$Presenter extends AbsBasePresenter<CustomFieldsModel, CustomFieldsListener> {

}
