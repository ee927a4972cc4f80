/*
 * Binds the verification details presenter to a VerDetailsModel and a VerDetailsView, adding no
 * methods.
 */
package com.wellatra.smallstoretrade.pick.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.VerDetailsModel;
import unnamed.VerDetailsView;

public abstract class VerDetailsContract$Presenter extends AbsBasePresenter<VerDetailsModel, VerDetailsView> { }
