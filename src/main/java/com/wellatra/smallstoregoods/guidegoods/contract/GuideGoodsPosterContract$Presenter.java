/*
 * Binds the guide goods poster presenter base to GuideGoodsPosterModel and GuideGoodsPosterView
 * through the type parameters of AbsBasePresenter.
 */
package com.wellatra.smallstoregoods.guidegoods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.GuideGoodsPosterModel;
import unnamed.GuideGoodsPosterView;

public abstract class GuideGoodsPosterContract$Presenter extends AbsBasePresenter<GuideGoodsPosterModel,GuideGoodsPosterView>{
}
