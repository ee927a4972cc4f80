/*
 * Fetches the value from model.provideFxMarkUrls and passes it unchanged to view.showFxMarkUrl; no
 * error handler is given.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.network.contract.ShopMainContract$Presenter;

import unnamed.ShopMainRepository;

public class ShopMainPresenter extends ShopMainContract$Presenter {
    public ShopMainPresenter(){
        super();
        model = new ShopMainRepository();
    }

    public void loadFxMarkUrl() {
        requestShowingProgress(model.provideFxMarkUrls(),
                shopFxMarkUrlVo -> view.showFxMarkUrl(shopFxMarkUrlVo),
                true);
    }
}
