/*
 * Value object extending BaseVO with a room id, counters, a state string and a list of PullNewTask
 * entries, whose own toString output is nested into this one.
 */
package com.wellatra.livecore.activities.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class PullNewVo extends BaseVO {

    public Long id;
    public Integer roomId;
    public Integer type;
    public Integer exposureNum;
    public Integer participateNum;
    public String state;
    public Integer invitedNum;
    public List<PullNewTask> task;

    @Override
    public String toString() {
        // The Long id is quoted like a string, so an id of 5 prints as id='5'.
        return "PullNewVo{" +
                "id='" + id + '\'' +
                ", roomId=" + roomId +
                ", type=" + type +
                ", exposureNum=" + exposureNum +
                ", participateNum=" + participateNum +
                ", state='" + state + '\'' +
                ", invitedNum=" + invitedNum +
                ", task=" + task +
                '}';
    }
}
