/*
 * Receives the same-city freight templates that the edit goods page loads.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.model.response.CityFreightTemplateResponse;

/**
 * 同城运费模板的页面（编辑商品页）
 */
public interface PriceStockCallback extends MvpView {

    void onCityFreightTemplateLoaded(CityFreightTemplateResponse response);
}
