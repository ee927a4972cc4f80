/*
 * Abstract presenter base that ties the update view and model types together.
 */
package com.wellatra.livemanager.update;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.UpdateModel;
import unnamed.UpdateView;

public abstract class WellatraContract$Presenter extends AbstractPresenter<UpdateView, UpdateModel> {
}
