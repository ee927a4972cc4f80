/*
 * Declares the share-poster presenter, bound to the PosterApiBase model and the PosterView view,
 * which must offer fetchSharePoster taking a ShareRequestVo.
 */
package com.wellatra.smallstorepublic.share.contract;

import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.smallstorepublic.share.ShareRequestVo;

import unnamed.PosterApiBase;
import unnamed.PosterView;

public abstract class EcSharePosterContract$Presenter extends AbsBasePresenter<PosterApiBase, PosterView> {

    public abstract void fetchSharePoster(ShareRequestVo vo);

}
