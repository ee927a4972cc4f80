/*
 * Serializable page of WinnerVo results with paging counters for start index, page number and
 * size, total pages and items, and a hasNext flag.
 */
package com.wellatra.livecore.activities.vo;

import java.io.Serializable;
import java.util.List;

//"startIndex":0,
//        "pageNum":1,
//        "pageSize":10,
//        "totalPage":3,
//        "totalCount":22,
//        "hasNext":true,
//        "results":[]
public class WinnerListVo implements Serializable {

    public int startIndex;
    public int pageNum;
    public int pageSize;
    public int totalPage;
    public int totalCount;
    public boolean hasNext;
    public List<WinnerVo> results;
}
