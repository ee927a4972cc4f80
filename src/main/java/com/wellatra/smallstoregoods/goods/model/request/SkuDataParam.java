/*
 * Request parameters for loading the attributes and values of a category by its id.
 */
package com.wellatra.smallstoregoods.goods.model.request;

import com.wellatra.smallstorepublic.vo.EcBaseParam;

public class SkuDataParam extends EcBaseParam {
    public Long categoryId;

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }
}
