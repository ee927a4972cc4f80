package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;

public class ScreenOneLevelVO extends BaseVO {
    public Integer type;
    public Long id;
    public String title;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }
}
