/*
 * Response holding the child categories of a category, in the same GoodsCategoryVO shape as the
 * top-level category response.
 */
package com.wellatra.smallstoregoods.goods.model.response;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoregoods.goods.vo.GoodsCategoryVO;

import java.util.List;

public class GoodsSubCategoryResponse extends BaseVO {
    public List<GoodsCategoryVO> categoryList;

    public List<GoodsCategoryVO> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<GoodsCategoryVO> categoryList) {
        this.categoryList = categoryList;
    }
}
