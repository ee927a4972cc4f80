/*
 * Wraps a list of LogisticsItemOutputVO rows under itemList, returned as stored.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class LogisticsProgressDataVO extends BaseVO {
    public List<LogisticsItemOutputVO> itemList;

    public List<LogisticsItemOutputVO> getItemList() {
        return itemList;
    }
}
