package com.wellatra.media.request;

import com.wellatra.media.base.mvp.model.BaseParam;

/**
 * 门店列表分页参数: the page (from 1), ten stores a page.
 */
public class StoreListParam extends BaseParam {
    public int pageNum;
    public int pageSize = 10;

    public StoreListParam(int pageNum) {
        this.pageNum = pageNum;
    }
}
