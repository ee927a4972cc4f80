/*
 * Groups pickup items under one scene, which has a numeric type and a display name.
 */
package com.wellatra.smallstoretrade.pick.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class SceneListEntity extends BaseVO{


    /**
     * This list may be null or empty, and the presenter then adds no items for this scene.
     */
    public List<SceneItemsEntity> sceneItems;
    /**
     * Copied onto every item of this scene when the pickup list is flattened.
     */
    public int sceneType;
    public String sceneTypeName;

    public List<SceneItemsEntity> getSceneItems() {
        return sceneItems;
    }

    public int getSceneType() {
        return sceneType;
    }

    public String getSceneTypeName() {
        return sceneTypeName;
    }

    public void setSceneItems(List<SceneItemsEntity> sceneItems) {
        this.sceneItems = sceneItems;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setSceneTypeName(String sceneTypeName) {
        this.sceneTypeName = sceneTypeName;
    }
}
