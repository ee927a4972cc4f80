package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.BaseComponent;
import unnamed.Disposable2;

public abstract class LiveHomeContract$Presenter extends AbstractPresenter<Disposable2, BaseComponent> {
}
