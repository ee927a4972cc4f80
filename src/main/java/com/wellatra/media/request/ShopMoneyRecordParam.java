/*
 * Page number and page size are longs, both 0 until set, so a caller sets both before sending.
 */
package com.wellatra.media.request;

import com.wellatra.media.base.mvp.model.BaseParam;

/**
 * 小店资金记录分页参数.
 */
public class ShopMoneyRecordParam extends BaseParam {
    public long pageNum;
    public long pageSize;

    public void setPageNum(long pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }
}
