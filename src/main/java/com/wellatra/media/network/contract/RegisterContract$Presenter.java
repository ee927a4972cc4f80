/*
 * Abstract presenter tying a RegisterView to an AreaDataService model. Subclasses load area data
 * with no input.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.AreaDataService;
import unnamed.RegisterView;

public abstract class RegisterContract$Presenter extends AbstractPresenter<RegisterView, AreaDataService> {
    public abstract void loadAreaData();
}
