/*
 * Abstract presenter contract that pairs ShopBindCardView with ShopBindCardModel. It declares four
 * requests: loading the bound card info by access login token, binding a card described by a
 * ShopBindCardParam, switching a card's default state with a single boolean, and loading the list
 * of usable banks.
 */
package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.livemanager.request.ShopBindCardParam;

import unnamed.ShopBindCardModel;
import unnamed.ShopBindCardView;

public abstract class ShopBindCardContract$Presenter extends AbstractPresenter<ShopBindCardView, ShopBindCardModel> {
    /**
     * 查询银行卡信息
     * @param accessLoginToken
     */
    public abstract void loadBankCardInfo(String accessLoginToken);

    /**
     * 绑定银行卡
     * @param bindCardParam
     */
    public abstract void bindBankCard(ShopBindCardParam bindCardParam);
    /**
     * 设置默认，取消默认
     * @param isDefault
     */
    public abstract void setDefaultCard(boolean isDefault);

    /**
     * 查询可用银行卡列表
     */
    public abstract void loadBankList();

}
