package com.wellatra.livemanagernew.common.message;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.BindVidMsgModel;

/**
 * Base presenter type. It binds AbstractPresenter to BindVidMsgModel and uses Object as the view
 * type.
 */
public abstract class BindVidMsgContract$Presenter extends AbstractPresenter<Object, BindVidMsgModel> {
}
