/*
 * Holds a single url, read through getUrl.
 */
package com.wellatra.media.response;

import com.wellatra.media.base.vo.BaseVo;

/**
 * 选品市场地址.
 */
public class ShopFxMarkUrlVo extends BaseVo {
    public String url;

    public String getUrl() {
        return url;
    }
}
