package com.wellatra.smallstoretrade.pick.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.ArrayList;

public class OrderListVO extends BaseVO {
    public ArrayList<Object> pageList;
    public int totalCount;

    public ArrayList<Object> getPageList() {
        return pageList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setPageList(ArrayList<Object> pageList) {
        this.pageList = pageList;
    }
}
