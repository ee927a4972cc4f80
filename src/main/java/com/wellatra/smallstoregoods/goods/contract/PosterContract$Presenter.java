package com.wellatra.smallstoregoods.goods.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.PosterModel;
import unnamed.PosterView;

/**
 * The goods poster's presenter base; it only fixes the model and view types.
 */
public abstract class PosterContract$Presenter extends AbsBasePresenter<PosterModel, PosterView> {
}
