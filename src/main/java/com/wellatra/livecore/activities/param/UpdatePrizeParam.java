/*
 * Request to create or edit a lottery activity, filled through its setters. The prize list is the
 * one field without a setter and is assigned directly.
 */
package com.wellatra.livecore.activities.param;

import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livecore.activities.vo.PrizeItemsVo;
import java.util.List;

/**
 * 创建或编辑抽奖活动：不带 activityId 为新建
 */
public class UpdatePrizeParam extends LiveNewBaseParam {
    public long roomId;
    public long liveRoomId;
    public Long activityId;
    public int attribute;
    public int type;
    /**
     * An int flag rather than a boolean, so callers pass a code and not true or false.
     */
    public int isCanRepeat;
    /**
     * Has no setter and no default list, so it stays null until assigned.
     */
    public List<PrizeItemsVo> prizeItems;

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setLiveRoomId(long liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIsCanRepeat(int isCanRepeat) {
        this.isCanRepeat = isCanRepeat;
    }
}
