/*
 * The presenter hands the loaded category response back through this one callback.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.model.response.GoodsCategoryResponse;

/**
 * 一级类目列表
 */
public interface GoodsCategoryView extends MvpView {

    void onCategoriesLoaded(GoodsCategoryResponse response);
}
