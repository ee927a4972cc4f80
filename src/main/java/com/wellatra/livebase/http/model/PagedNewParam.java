/*
 * Paging parameter on SynBaseParam: the page size defaults to 10 and the page number to 0. The
 * pageIndex getter and setter read and write the pageNum field.
 */
package com.wellatra.livebase.http.model;

import com.wellatra.base.mvp.v2.model.SynBaseParam;

public class PagedNewParam extends SynBaseParam {
    public int pageSize = 10;
    public int pageNum;

    public int getPageIndex() {
        return pageNum;
    }


    public int getPageSize() {
        return pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageNum = pageIndex;
    }


    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
