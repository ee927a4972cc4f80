/*
 * Abstract presenter base that ties the pair-code view and model types together.
 */
package com.wellatra.livemanager.security;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.PairCodeModel;
import unnamed.PairCodeView;

public abstract class PairCodeContract$Presenter extends AbstractPresenter<PairCodeView, PairCodeModel> {
}
