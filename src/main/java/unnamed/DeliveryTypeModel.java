/*
 * Base for loading delivery types: subclasses turn a DeliveryTypeParam into a Flowable of the
 * response.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.model.request.DeliveryTypeParam;
import com.wellatra.smallstoregoods.goods.model.response.DeliveryTypeResponse;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 配送方式
 */
public abstract class DeliveryTypeModel extends BaseModel {

    public abstract Flowable<DeliveryTypeResponse> getDeliveryTypes(DeliveryTypeParam param);
}
