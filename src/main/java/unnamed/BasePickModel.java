/*
 * Declares the paged query for a store's self-pickup points: a SelfPickPointListParam goes in, and
 * the Flowable emits a ListPage of points.
 */
package unnamed;

import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoretrade.common.model.response.SelfPickPointItemResponse;
import com.wellatra.smallstoretrade.common.model.request.SelfPickPointListParam;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 门店自提点。
 */
public abstract class BasePickModel extends BaseModel {
    public abstract Flowable<ListPage<SelfPickPointItemResponse>> queryPickPoints(SelfPickPointListParam params);
}
