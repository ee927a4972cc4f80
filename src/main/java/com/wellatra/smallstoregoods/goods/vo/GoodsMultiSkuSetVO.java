/*
 * Carries one flag, alreadySetMultiSku, which is read through a get-prefixed getter rather than an
 * is-prefixed one.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;

public class GoodsMultiSkuSetVO extends BaseVO {
    public boolean alreadySetMultiSku;

    public boolean getAlreadySetMultiSku() {
        return alreadySetMultiSku;
    }

    public void setAlreadySetMultiSku(boolean alreadySetMultiSku) {
        this.alreadySetMultiSku = alreadySetMultiSku;
    }
}
