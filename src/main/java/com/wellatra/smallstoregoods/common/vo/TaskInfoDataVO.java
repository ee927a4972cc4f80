package com.wellatra.smallstoregoods.common.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for the list of task entries in a task-info response.
 */
public class TaskInfoDataVO extends BaseVO {
    /**
     * info	自定义返回信息类	TaskInfoVO[]
     */
    public List<TaskInfoVO> info;

    public List<TaskInfoVO> getInfo() {
        // A missing list yields a fresh empty list, so callers can iterate without a null check,
        // but items added to it are not stored.
        return info == null ? new ArrayList<TaskInfoVO>() : info;
    }

    public void setInfo(List<TaskInfoVO> info) {
        this.info = info;
    }
}
