package unnamed;

import com.wellatra.media.response.ShopFxMarkUrlVo;

public abstract class FxMarkUrlSource extends LiveStoreRequestFactory {
    /**
     * Subclasses supply an Observable emitting ShopFxMarkUrlVo results.
     */
    public abstract Observable<ShopFxMarkUrlVo> provideFxMarkUrls();
}
