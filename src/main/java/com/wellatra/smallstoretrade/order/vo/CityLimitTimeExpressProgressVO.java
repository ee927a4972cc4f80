/*
 * One progress entry of content text and a time string, which LogisticsItemOutputVO.get copies one
 * to one.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class CityLimitTimeExpressProgressVO extends BaseVO {
    public String content;
    public String time;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
