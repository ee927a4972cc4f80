/*
 * Abstract presenter tying a OneKeyLoginView to a OneKeyLoginModel. Subclasses log in with a
 * single token and load merchants for a phone and type.
 */
package com.wellatra.media.network.contract;

import com.wellatra.media.base.mvp.AbstractPresenter;

import unnamed.OneKeyLoginModel;
import unnamed.OneKeyLoginView;

public abstract class OneKeyLoginContract$Presenter extends AbstractPresenter<OneKeyLoginView, OneKeyLoginModel> {
    public abstract void loadMerchantsByPhone(String phone, int type);

    public abstract void oneKeyLogin(String token);
}
