/*
 * Declares the presenter contract on the v2 AbstractPresenter base, with one abstract load that is
 * keyed by a nullable Long card id.
 */
package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.SelectCustomCardNoModel;
import unnamed.SelectCustomCardNoView;

public abstract class SelectCustomCardNoContract$Presenter extends AbstractPresenter<SelectCustomCardNoModel, SelectCustomCardNoView> {
    public abstract void loadCustomCard(Long cardId);
}
