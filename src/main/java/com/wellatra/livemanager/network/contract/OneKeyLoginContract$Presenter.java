package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.OneKeyLoginModel;
import unnamed.OneKeyLoginView;

/**
 * All login identifiers travel as strings, while the config lookup is keyed by an int business
 * type.
 */
public abstract class OneKeyLoginContract$Presenter extends AbstractPresenter<OneKeyLoginView, OneKeyLoginModel> {
    /**
     * OneKeyLogin
     * @param token
     * @param type one key type
     * @param shopId
     * @param wmShopId
     */
    public abstract void oneKeyLogin(String token, String type, String shopId, String wmShopId);

    /**
     * get One Key Config
     */
    public abstract void loadOneKeyLoginConfig(int businessType);
}
