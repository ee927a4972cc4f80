/*
 * Wraps one list of OrderVO entries under pageList, returned as stored.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class OrderDataVO extends BaseVO {
    public List<OrderVO> pageList;

    public List<OrderVO> getPageList() {
        return pageList;
    }
}
