/*
 * Request to edit a pull-new task. It carries the room and live session, the task's ids and text,
 * its numeric settings and its tiers as TaskConditions.
 */
package com.wellatra.livecore.activities.param;

import com.wellatra.livebase.http.model.LiveNewBaseParam;
import java.util.List;

/**
 * 编辑拉新活动的任务
 */
public class UpdatePullNewParam extends LiveNewBaseParam {
    public long roomId;
    public long liveRoomId;
    public String liveCode;
    public String id;
    public String taskId;
    public String taskCode;
    public String taskName;
    public String taskDesc;
    public Integer taskType;
    public Integer taskLimit;
    /**
     * A boxed Integer, while taskId is a String.
     */
    public Integer preTaskId;
    public Integer conditionType;
    public List<TaskConditions> taskConditions;
}
