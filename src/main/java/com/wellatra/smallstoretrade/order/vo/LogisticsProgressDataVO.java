package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.Collection;

public class LogisticsProgressDataVO extends BaseVO {
    public Collection<? extends Object> itemList;

    public Collection<? extends Object> getItemList() {
        return itemList;
    }
}
