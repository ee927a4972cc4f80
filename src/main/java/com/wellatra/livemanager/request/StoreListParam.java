/*
 * Paged request whose constructor sets only the page index; the page size keeps whatever
 * PagedNewParam gives.
 */
package com.wellatra.livemanager.request;

import com.wellatra.livebase.http.model.PagedNewParam;

/**
 * 当前商户的门店列表（分页）
 */
public class StoreListParam extends PagedNewParam {

    public StoreListParam(int pageNum) {
        setPageIndex(pageNum);
    }
}
