/*
 * Serializable activity settings sent inside UpdateGoodsActivityParam: timing fields with their
 * types, plus a nested ConfigMapSetParam holding list-valued options.
 */
package com.wellatra.livecore.goods.req;

import java.io.Serializable;

public class ConfigMapParam implements Serializable {
    public Integer activityStatus;
    public String thirdId;
    public Long activityStartTime;
    public Long activityEndTime;
    public Integer activityStartTimeType;
    public Integer activityEndTimeType;
    public ConfigMapSetParam configMap;
}
