/*
 * Result flag of deleting an attribute; a primitive boolean, so false when never set.
 */
package com.wellatra.smallstoregoods.goods.model.response;

import com.wellatra.base.vo.BaseVO;

public class DeleteSkuResponse extends BaseVO {
    public boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
