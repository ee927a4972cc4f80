/*
 * Describes one billboard advertisement update and holds every attribute as text: image, name,
 * position, click behaviour, H5 and mini URLs, room and store ids, sort value and timestamps. Each
 * field is public and also has a getter and setter. toString writes all of the fields out in
 * declaration order for logging. The cmd field starts as "billboard", so an instance that never
 * sets it still reports that message type.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

public class IMADUpdateVo extends BaseVO {

    /**
     * Preset to "billboard" at construction; setCmd can replace it, so code that routes on cmd
     * should read the field rather than assume the default.
     */
    public String cmd ="billboard";
    public String adType;
    public String billboardImageUrl;
    public String billboardName;
    public String billboardPosition;
    public String businessCode;
    /**
     * Kept as raw text and not parsed here; any dispatch on its value happens wherever the object
     * is read.
     */
    public String clickEventsType;
    /**
     * createTime and updateTime are unparsed text; no date format is checked here.
     */
    public String createTime;
    /**
     * deleted is a String, not a boolean, so a check must compare text with equals rather than
     * test a flag; null means it was never set.
     */
    public String deleted;
    public String goodsClassifyId;
    public String h5Url;
    /**
     * id and pid are both text identifiers; nothing here checks that they are set or that they
     * differ.
     */
    public String id;
    public String keyMark;
    /**
     * liveRoomId and roomId are separate fields with no link enforced here; setting one leaves the
     * other unchanged.
     */
    public String liveRoomId;
    public String miniUrl;
    public String pid;
    public String roomId;
    /**
     * Held as text, so any numeric ordering must parse it first; compared as Strings, "10" comes
     * before "9".
     */
    public String sortValue;
    public String storeId;
    public String title;
    public String updateTime;

    public String getAdType() {
        return adType;
    }

    public String getBillboardImageUrl() {
        return billboardImageUrl;
    }

    public String getBillboardName() {
        return billboardName;
    }

    public String getBillboardPosition() {
        return billboardPosition;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getClickEventsType() {
        return clickEventsType;
    }

    public String getCmd() {
        return cmd;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getGoodsClassifyId() {
        return goodsClassifyId;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getId() {
        return id;
    }

    public String getKeyMark() {
        return keyMark;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public String getMiniUrl() {
        return miniUrl;
    }

    public String getPid() {
        return pid;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSortValue() {
        return sortValue;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setBillboardImageUrl(String billboardImageUrl) {
        this.billboardImageUrl = billboardImageUrl;
    }

    public void setBillboardName(String billboardName) {
        this.billboardName = billboardName;
    }

    public void setBillboardPosition(String billboardPosition) {
        this.billboardPosition = billboardPosition;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setClickEventsType(String clickEventsType) {
        this.clickEventsType = clickEventsType;
    }

    /**
     * Overwrites the "billboard" preset; passing null leaves getCmd returning null.
     */
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setGoodsClassifyId(String goodsClassifyId) {
        this.goodsClassifyId = goodsClassifyId;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyMark(String keyMark) {
        this.keyMark = keyMark;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public void setMiniUrl(String miniUrl) {
        this.miniUrl = miniUrl;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSortValue(String sortValue) {
        this.sortValue = sortValue;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Lists all 21 fields in declaration order. A null field prints as null inside quotes, so an
     * unset value and the text "null" look the same.
     */
    @Override
    public String toString() {
        return "IMADUpdateVo{" +
                "cmd='" + cmd + '\'' +
                ", adType='" + adType + '\'' +
                ", billboardImageUrl='" + billboardImageUrl + '\'' +
                ", billboardName='" + billboardName + '\'' +
                ", billboardPosition='" + billboardPosition + '\'' +
                ", businessCode='" + businessCode + '\'' +
                ", clickEventsType='" + clickEventsType + '\'' +
                ", createTime='" + createTime + '\'' +
                ", deleted='" + deleted + '\'' +
                ", goodsClassifyId='" + goodsClassifyId + '\'' +
                ", h5Url='" + h5Url + '\'' +
                ", id='" + id + '\'' +
                ", keyMark='" + keyMark + '\'' +
                ", liveRoomId='" + liveRoomId + '\'' +
                ", miniUrl='" + miniUrl + '\'' +
                ", pid='" + pid + '\'' +
                ", roomId='" + roomId + '\'' +
                ", sortValue='" + sortValue + '\'' +
                ", storeId='" + storeId + '\'' +
                ", title='" + title + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
