package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.VerifyCodeModel;
import unnamed.VerifyCodeView;

/**
 * description: 验证码
 */

public abstract class VerifyCodeContract$Presenter extends AbsBasePresenter<VerifyCodeModel, VerifyCodeView> {

}
