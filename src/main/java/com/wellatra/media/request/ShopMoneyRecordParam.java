package com.wellatra.media.request;

import com.wellatra.media.base.mvp.model.BaseParam;

/**
 * 小店资金记录分页参数.
 */
public class ShopMoneyRecordParam extends BaseParam {
    public int pageNum;
    public int pageSize;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
