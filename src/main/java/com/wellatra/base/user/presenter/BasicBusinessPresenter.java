/*
 * Presenter for basic business data; its constructor fills the inherited model field with a fresh
 * BasicBusinessModel.
 */
package com.wellatra.base.user.presenter;

import com.wellatra.base.user.contract.BasicBusinessContact$Presenter;

import unnamed.BasicBusinessModel;

public class BasicBusinessPresenter extends BasicBusinessContact$Presenter {

    public BasicBusinessPresenter(){
        model = new BasicBusinessModel();
    }
}
