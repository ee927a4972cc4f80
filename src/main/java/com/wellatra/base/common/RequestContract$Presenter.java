/*
 * Abstract presenter base that fixes the generic presenter to the RequestModel and RequestView
 * types.
 */
package com.wellatra.base.common;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.RequestModel;
import unnamed.RequestView;

public abstract class RequestContract$Presenter extends AbsBasePresenter<RequestModel, RequestView> {}
