/*
 * Request for goods types filtered by a product info. GoodsListPresenter.updateProductInfo builds
 * it through the constructor.
 */
package com.wellatra.livecore.goods.req;

import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livecore.goods.presenter.LiveProductInfo;

public class GoodsTypeParam extends LiveNewBaseParam{
    public LiveProductInfo liveProductInfo;

    /**
     * There is no no-argument constructor, so callers must pass a product info, though it may
     * still be null.
     */
    public GoodsTypeParam(LiveProductInfo liveProductInfo) {
        this.liveProductInfo = liveProductInfo;
    }


    public LiveProductInfo getLiveProductInfo() {
        return liveProductInfo;
    }

    public void setLiveProductInfo(LiveProductInfo liveProductInfo) {
        this.liveProductInfo = liveProductInfo;
    }
}
