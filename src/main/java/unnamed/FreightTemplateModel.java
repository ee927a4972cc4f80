package unnamed;

import com.wellatra.smallstoregoods.goods.model.request.FreightTemplateParam;
import com.wellatra.smallstoregoods.goods.model.response.FreightTemplateResponse;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 运费模板
 */
public abstract class FreightTemplateModel extends BaseModel {

    public abstract Flowable<FreightTemplateResponse> getFreightTemplates(FreightTemplateParam param);
}
