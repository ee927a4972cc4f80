/*
 * Pairs a category's id with its title; GoodsInfoVO keeps a list of these in categoryList.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;

public class GoodsCategoryVO extends BaseVO {
    public Long categoryId;
    public String title;

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
