package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.WholeOrderOffersModel;
import unnamed.WholeOrderOffersView;

/**
 * description:制定整单优惠
 */

public abstract class WholeOrderOffersContract$Presenter extends AbsBasePresenter<WholeOrderOffersModel, WholeOrderOffersView> {

}
