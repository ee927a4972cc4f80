/*
 * Abstract presenter contract that pairs ChooseStoreView with ChooseStoreModel. It loads stores in
 * pages, selects one by its list index and confirms that choice.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.ChooseStoreModel;
import unnamed.ChooseStoreView;

public abstract class ChooseStoreContract$Presenter extends AbstractPresenter<ChooseStoreView, ChooseStoreModel> {

    /**
     * 查询商铺列表
     * @param currentSize
     * @param pageSize
     */
    public abstract void loadStores(Long currentSize, Integer pageSize);

    /**
     * 选择商铺
     * @param index
     */
    public abstract void selectStore(int index);

    /**
     * 确定商铺选择
     */
    public abstract void confirmStore();
}
