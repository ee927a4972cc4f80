/*
 * A progress row of content text and a time string, the element type of
 * LogisticsProgressDataVO.itemList, with getters and setters.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

public class LogisticsItemOutputVO extends BaseVO {
    public String content;
    public String time;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Copies the content and time references unchanged from a CityLimitTimeExpressProgressVO; a
     * null argument throws NullPointerException at its first getter call.
     */
    public static LogisticsItemOutputVO get(CityLimitTimeExpressProgressVO progressVO) {
        LogisticsItemOutputVO itemVO = new LogisticsItemOutputVO();
        itemVO.setContent(progressVO.getContent());
        itemVO.setTime(progressVO.getTime());
        return itemVO;
    }
}
