/*
 * Fixes the presenter's view type to UpdateListener and its model type to BaseUpdateRequest.
 */
package com.wellatra.media.base.update;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.BaseUpdateRequest;
import unnamed.UpdateListener;

public abstract class WellatraContract$Presenter extends AbstractPresenter<UpdateListener, BaseUpdateRequest> {
}
