/*
 * Callback receiving the loaded sub-category response for the chosen category.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.model.response.GoodsSubCategoryResponse;

/**
 * 二级类目列表
 */
public interface GoodsSubCategoryView extends MvpView {

    void onSubCategoriesLoaded(GoodsSubCategoryResponse response);
}
