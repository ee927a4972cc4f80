/*
 * Response listing a category's sale attributes, each one a SkuResponse with its values.
 */
package com.wellatra.smallstoregoods.goods.model.response;

import com.wellatra.base.vo.BaseVO;
import java.util.List;

public class SkuDataResponse extends BaseVO {
    public List<SkuResponse> saleAttrList;

    public List<SkuResponse> getSaleAttrList() {
        return saleAttrList;
    }

    public void setSaleAttrList(List<SkuResponse> saleAttrList) {
        this.saleAttrList = saleAttrList;
    }
}
