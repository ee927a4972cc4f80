/*
 * Serializable holder for a live product's instance id, version id and product id. The list
 * presenter passes it into list, type and update requests. Its fields are public and also have
 * plain getters and setters.
 */
package com.wellatra.livecore.goods.presenter;

import java.io.Serializable;

public class LiveProductInfo implements Serializable {

    /**
     * The ids are boxed Long and the version is a String, so an unset value is null rather than
     * zero.
     */
    public Long productInstanceId;
    public String productVersionId;
    public Long productId;

    public Long getProductId() {
        return productId;
    }

    public Long getProductInstanceId() {
        return productInstanceId;
    }

    public String getProductVersionId() {
        return productVersionId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductInstanceId(Long productInstanceId) {
        this.productInstanceId = productInstanceId;
    }

    public void setProductVersionId(String productVersionId) {
        this.productVersionId = productVersionId;
    }
}
