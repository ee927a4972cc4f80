/*
 * Request to create a pull-new campaign. Room, live room and live code name the session, and
 * campaignTask holds its tiers.
 */
package com.wellatra.livecore.activities.param;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

/**
 * 创建拉新活动
 */
public class CreatePullNewParam extends LiveNewBaseParam {
    public long roomId;
    public long liveRoomId;
    public String liveCode;
    public String type;
    public CampaignTaskParam campaignTask;
}
