/*
 * Holds one selectable pickup item: an id, a name, a status and the scene type copied from its
 * parent scene.
 */
package com.wellatra.smallstoretrade.pick.vo;

import com.wellatra.base.vo.BaseVO;

public class SceneItemsEntity extends BaseVO{

    public String itemId;
    public String itemName;

    /**
     * This field is not filled from the parent scene by this class; ChooseTickUpPresenter writes
     * it from SceneListEntity.sceneType.
     */
    public int itemSceneType;
    public Integer status;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemSceneType() {
        return itemSceneType;

    }

    public Integer getStatus() {
        // A null status reads as 0 through this getter, but the public field still holds null.
        return null == status ? 0 : status;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemSceneType(int itemSceneType) {
        this.itemSceneType = itemSceneType;
    }
}
