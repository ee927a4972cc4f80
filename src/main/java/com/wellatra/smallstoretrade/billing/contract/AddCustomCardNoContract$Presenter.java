/*
 * Declares the presenter contract for adding a customer ID card, pairing AddCustomCardNoView with
 * AddCustomCardNoModel on the v2 AbstractPresenter base.
 */
package com.wellatra.smallstoretrade.billing.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;

import unnamed.AddCustomCardNoModel;
import unnamed.AddCustomCardNoView;

public abstract class AddCustomCardNoContract$Presenter extends AbstractPresenter<AddCustomCardNoView, AddCustomCardNoModel> {
    public abstract boolean validateCardInfo(String idCardName, String idCardNumber);

    /**
     * type is passed through unchanged so that the view can tell which uploaded image a result
     * belongs to.
     */
    public abstract void uploadImage(String filePath, final int type);

    public abstract void saveCustomCard(String idCardName, String idCardNumber, String idCardBackUrl, String idCardFrontUrl, Long customerWid, final Integer customerType);
}
