package com.wellatra.livemanagernew.common.message;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.BindVidMsgModel;
import unnamed.BindVidMsgView;

/**
 * Base presenter type. It binds AbstractPresenter to BindVidMsgModel and BindVidMsgView.
 */
public abstract class BindVidMsgContract$Presenter extends AbstractPresenter<BindVidMsgView, BindVidMsgModel> {
}
