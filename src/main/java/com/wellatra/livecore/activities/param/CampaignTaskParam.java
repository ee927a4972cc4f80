/*
 * Request part holding the tiers of one pull-new task; CreatePullNewParam carries it as
 * campaignTask.
 */
package com.wellatra.livecore.activities.param;

import com.wellatra.livebase.http.model.LiveNewBaseParam;
import java.util.List;

/**
 * 拉新活动的任务
 */
public class CampaignTaskParam extends LiveNewBaseParam {
    public List<TaskConditions> taskConditions;
}
