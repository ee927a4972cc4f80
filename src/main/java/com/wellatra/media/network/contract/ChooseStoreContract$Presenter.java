/*
 * Abstract presenter tying a StoreView to a ChooseStoreModel. Subclasses load the store list and
 * look up one store either by index or by id.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.ChooseStoreModel;
import unnamed.StoreView;

public abstract class ChooseStoreContract$Presenter extends AbstractPresenter<StoreView, ChooseStoreModel> {
    public abstract void loadStoreByIndex(int index);

    public abstract void loadStoreById(Long storeId);

    public abstract void loadStoreList();
}
