/*
 * Wraps the pickup list response as a list of scenes, which ChooseTickUpPresenter flattens into
 * items for the view.
 */
package com.wellatra.smallstoretrade.pick.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class QueryPickupList extends BaseVO {
    public List<SceneListEntity> pageList;

    public List<SceneListEntity> getPageList() {
        return pageList;
    }

    public void setPageList(List<SceneListEntity> pageList) {
        this.pageList = pageList;
    }
}
