package com.wellatra.smallstoregoods.goods.model.request;

import com.wellatra.base.vo.BaseVO;

public class SkuValueParam extends BaseVO {
    public String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
