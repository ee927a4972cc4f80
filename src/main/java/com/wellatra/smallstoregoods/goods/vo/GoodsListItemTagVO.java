/*
 * Holds a search text and a batchOperationStatus flag, each with plain accessors.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;

public class GoodsListItemTagVO extends BaseVO {
    public String searchText;
    public boolean batchOperationStatus;

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * isBatchOperationStatus and getBatchOperationStatus both return this same field.
     */
    public boolean isBatchOperationStatus() {
        return batchOperationStatus;
    }
    public boolean getBatchOperationStatus() {
        return batchOperationStatus;
    }

    public void setBatchOperationStatus(boolean batchOperationStatus) {
        this.batchOperationStatus = batchOperationStatus;
    }
}
