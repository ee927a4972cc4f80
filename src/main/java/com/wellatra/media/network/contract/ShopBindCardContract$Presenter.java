/*
 * Abstract presenter tying a ShopBindCardView to a CooperationApiBase model. Subclasses bind a
 * bank card from its number, holder, bank, branch and default flag, and load the binding status.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.CooperationApiBase;
import unnamed.ShopBindCardView;

public abstract class ShopBindCardContract$Presenter extends AbstractPresenter<ShopBindCardView, CooperationApiBase> {
    public abstract void bindShopCard(String cardNo, String holderName, String bankName, String bankBranch, boolean isDefault);

    public abstract void loadBindCardStatus(boolean flag);
}
