/*
 * Declares the presenter contract over SendSMSModel and SendSMSView, with no operations of its
 * own.
 */
package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.SendSMSModel;
import unnamed.SendSMSView;

public abstract class SendSMSContract$Presenter extends AbsBasePresenter<SendSMSModel, SendSMSView> {
}
