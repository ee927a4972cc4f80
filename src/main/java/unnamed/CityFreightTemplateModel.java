/*
 * Abstract request for the same-city freight template: a FreightTemplateParam in, the decoded
 * answer out as a Flowable.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.model.request.FreightTemplateParam;
import com.wellatra.smallstoregoods.goods.model.response.CityFreightTemplateResponse;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 同城运费模板
 */
public abstract class CityFreightTemplateModel extends BaseModel {

    public abstract Flowable<CityFreightTemplateResponse> getCityFreightTemplate(FreightTemplateParam param);
}
