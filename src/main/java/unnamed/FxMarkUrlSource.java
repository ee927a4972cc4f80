/*
 * Remote model base whose one method supplies the shop's FxMark URL data as a Flowable.
 */
package unnamed;

import com.wellatra.media.response.ShopFxMarkUrlVo;
import io.reactivex.Flowable;

public abstract class FxMarkUrlSource extends BaseRemoteModel {
    public abstract Flowable<ShopFxMarkUrlVo> provideFxMarkUrls();
}
