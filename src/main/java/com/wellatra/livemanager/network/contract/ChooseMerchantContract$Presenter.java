/*
 * Abstract presenter contract that pairs ChooseMerchantView with ChooseMerchantModel. It declares
 * requests to load the selected merchant, list all merchants, search them by name page by page,
 * and bind one to an account and shop.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.ChooseMerchantModel;
import unnamed.ChooseMerchantView;

public abstract class ChooseMerchantContract$Presenter extends AbstractPresenter<ChooseMerchantView, ChooseMerchantModel> {

    /**
     * 查询已选的商家
     */
    public abstract void loadSelectedMerchant();
    /**
     * 查询所有的商家列表
     */
    public abstract void loadMerchants();

    /**
     * 查询所有的商户列表
     */
    public abstract void searchMerchants(String name, int pageIndex);

    /**
     * 绑定商户
     */
    public abstract void bindMerchant(Long id, long accountId, long shopId, boolean home);
}
