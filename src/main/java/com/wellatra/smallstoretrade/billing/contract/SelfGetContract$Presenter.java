/*
 * Declares the presenter contract over SelfGetModel and SelfGetView, with one abstract submit
 * operation that takes a string-keyed parameter map.
 */
package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import java.util.Map;

import unnamed.SelfGetModel;
import unnamed.SelfGetView;

public abstract class SelfGetContract$Presenter extends AbsBasePresenter<SelfGetModel, SelfGetView> {
    public abstract void submitSelfGet(Map<String, Object> param);
}
