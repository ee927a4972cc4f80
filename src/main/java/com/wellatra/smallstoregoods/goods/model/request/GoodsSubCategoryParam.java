package com.wellatra.smallstoregoods.goods.model.request;

import com.wellatra.base.vo.BaseVO;

public class GoodsSubCategoryParam extends BaseVO {
    public Long categoryId;

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }
}
