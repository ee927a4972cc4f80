/*
 * Describes one page of the store list. The constructor sets the page number, the page size is
 * fixed at 10, and a backend version string is attached.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.base.mvp.v2.model.SynBaseParam;

public class StoreListParam extends SynBaseParam {

    public int pageSize = 10;
    /**
     * 版本号
     */
    public String backendVersion = "5.3.0";
    // 页码
    public int pageNum;

    public StoreListParam(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * The accessors use the name PageIndex but read and write pageNum, and pageSize has no setter.
     */
    public int getPageIndex() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageIndex(int pageNum) {
        this.pageNum = pageNum;
    }

}
