/*
 * Request for one pull-new campaign. campaignId is a boxed Long, and type is an unlabelled int
 * code.
 */
package com.wellatra.livecore.activities.param;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

/**
 * 拉新活动详情
 */
public class PullNewDetailsParam extends LiveNewBaseParam {
    public long roomId;
    public Long campaignId;
    public int type;
}
