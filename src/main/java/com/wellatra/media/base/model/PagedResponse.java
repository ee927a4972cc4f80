package com.wellatra.media.base.model;

import com.wellatra.media.base.vo.BaseVo;

import java.util.List;

/**
 * 分页结果: the items of the page asked for and the count of all items.
 */
public class PagedResponse<T> extends BaseVo {
    public List<T> pageList;
    public int totalCount;

    public List<T> getPageList() {
        return pageList;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
