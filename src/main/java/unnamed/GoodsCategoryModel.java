/*
 * Declares the single category query; a subclass builds the request and returns the reply as a
 * Flowable.
 */
package unnamed;

import com.wellatra.smallstoregoods.goods.model.request.GoodsCategoryParam;
import com.wellatra.smallstoregoods.goods.model.response.GoodsCategoryResponse;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 商品一级类目
 */
public abstract class GoodsCategoryModel extends BaseModel {

    public abstract Flowable<GoodsCategoryResponse> getCategories(GoodsCategoryParam param);
}
