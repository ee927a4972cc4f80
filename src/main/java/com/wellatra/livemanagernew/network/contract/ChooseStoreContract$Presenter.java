/*
 * Declares the store selection presenter: select a store with an integer type and a store's basic
 * info, load a store list by index, and load the current store.
 */
package com.wellatra.livemanagernew.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.livebase.base.vo.StoreNewVo;

import unnamed.ChooseStoreModel2;
import unnamed.ChooseStoreView2;

/**
 * @description ChooseStoreContract
 */
public abstract class ChooseStoreContract$Presenter extends AbstractPresenter<ChooseStoreView2, ChooseStoreModel2> {
    public abstract void selectStore(int type, StoreNewVo.BasicInfoBean storeInfo);

    public abstract void loadStoreList(int index);

    public abstract void loadCurrentStore();
}
