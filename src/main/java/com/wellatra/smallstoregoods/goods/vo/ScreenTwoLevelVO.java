/*
 * Holds one level-two filter condition: its id, title and parentId, plus a link back to its
 * ScreenOneLevelVO. buildQueryParams reads id and parentId from it and does not use the parent
 * link.
 */
package com.wellatra.smallstoregoods.goods.vo;

import com.wellatra.base.vo.BaseVO;

public class ScreenTwoLevelVO extends BaseVO {
    /** The level-one condition it belongs to. */
    public ScreenOneLevelVO parent;

    public Long id;
    public String title;
    public Long parentId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ScreenOneLevelVO getParent() {
        return parent;
    }

    public void setParent(ScreenOneLevelVO parent) {
        this.parent = parent;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getTitle() {
        return title;
    }
}
