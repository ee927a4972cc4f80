/*
 * Minimal v2 presenter whose constructor sets the model, so detach's model.release() has one.
 */
package com.wellatra.base.mvp.v2;

import unnamed.ContentPlaceholder;
import unnamed.MvpView;

public class TestPresenter extends AbstractPresenter<MvpView,ContentPlaceholder> {

    public TestPresenter() {
        model = new ContentPlaceholder();
    }
}
