/*
 * Declares the presenter contract for the pickup list screen, pairing a PickupListSource model
 * with a SceneItemsView and one paged load call.
 */
package com.wellatra.smallstoretrade.pick.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import unnamed.PickupListSource;
import unnamed.SceneItemsView;

public abstract class ChooseTickUpContract$Presenter extends AbsBasePresenter<PickupListSource, SceneItemsView> {
    public abstract void loadPickupList(int pageNo);
}
