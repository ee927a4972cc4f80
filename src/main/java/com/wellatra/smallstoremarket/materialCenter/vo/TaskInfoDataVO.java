/*
 * Wraps a list of TaskInfoVO; getInfo never returns null, but the empty list it creates when info
 * is unset is not stored.
 */
package com.wellatra.smallstoremarket.materialCenter.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.ArrayList;
import java.util.List;

public class TaskInfoDataVO extends BaseVO {
    public List<TaskInfoVO> info;

    public List<TaskInfoVO> getInfo() {
        if (info == null) return new ArrayList<TaskInfoVO>();
        return info;
    }

    public void setInfo(List<TaskInfoVO> info) {
        this.info = info;
    }
}
