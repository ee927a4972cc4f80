/*
 * Abstract presenter tying a MerchantView to a ChooseMerchantModel. Subclasses load merchant info,
 * merchant status, and a merchant list filtered by phone and type.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.ChooseMerchantModel;
import unnamed.MerchantView;

public abstract class ChooseMerchantContract$Presenter extends AbstractPresenter<MerchantView, ChooseMerchantModel> {
    public abstract void loadMerchantInfo();

    public abstract void loadMerchantList(String phone, int type);

    public abstract void loadMerchantStatus();
}
