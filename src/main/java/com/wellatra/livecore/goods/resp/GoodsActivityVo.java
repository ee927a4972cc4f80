/*
 * Serializable activity record for a goods item, with start and end values, a status and
 * ConfigMapVo configuration entries.
 */
package com.wellatra.livecore.goods.resp;

import java.io.Serializable;
import java.util.List;

public class GoodsActivityVo implements Serializable {
    public String thirdId;
    /**
     * Boxed, so null when absent, whereas the primitive times below default to 0.
     */
    public Long activityStartDate;
    public Long activityEndDate;
    public long activityStartTime;  //  时间戳
    public long activityEndTime;
    public int activityStartTimeType;  // 时间类型
    public int activityEndTimeType;
    public Integer activityStatus; //  状态
    public List<ConfigMapVo> configMap;

}
