/*
 * Serializable task record holding identifier, name and description strings, integer type, limit,
 * predecessor and condition settings, plus a list of TaskConditions.
 */
package com.wellatra.livecore.activities.vo;

import com.wellatra.livecore.activities.param.TaskConditions;

import java.io.Serializable;
import java.util.List;

public class PullNewTask implements Serializable {
    public String id;
    public String taskCode;
    public String taskName;
    public String taskDesc;

    /**
     * 任务类型，1首页、2分享、3邀请
     */
    public Integer taskType;
    public Integer taskLimit;
    public Integer preTaskId;
    public Integer conditionType;
    public List<TaskConditions> taskConditions;

    @Override
    public String toString() {
        // The id and the three text fields are wrapped in single quotes, while numbers and the
        // condition list print bare, so a null list shows as null.
        return "PullNewTask{" +
                "id='" + id + '\'' +
                ", taskCode='" + taskCode + '\'' +
                ", taskName='" + taskName + '\'' +
                ", taskDesc='" + taskDesc + '\'' +
                ", taskType=" + taskType +
                ", taskLimit=" + taskLimit +
                ", preTaskId=" + preTaskId +
                ", conditionType=" + conditionType +
                ", taskConditions=" + taskConditions +
                '}';
    }
}
