/*
 * Carries advertising board data with every value held as a String, including ids, times and
 * flags; cmd starts as "billboard". The field names match most of ADBoradVo's, which uses numeric
 * and boolean types instead and also has ecGoods and displayVersion, so moving data between the
 * two needs explicit parsing or formatting.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

public class IMADUpdateVo extends BaseVO {

    public String adType;
    public String billboardImageUrl;
    public String billboardName;
    public String billboardPosition;
    public String businessCode;
    public String clickEventsType;
    /**
     * Preset to "billboard", so a new instance already carries that value; setCmd can overwrite
     * it, and toString prints it first.
     */
    public String cmd = "billboard";
    public String createTime;
    /**
     * deleted is text here, while ADBoradVo holds it as a boolean; compare the string itself
     * rather than assuming a particular spelling.
     */
    public String deleted;
    public String goodsClassifyId;
    public String h5Url;
    /**
     * Ids, positions, flags and timestamps are all text here, so a null or non-numeric value
     * passes through unchanged and only fails where a caller parses it.
     */
    public String id;
    public String keyMark;
    public String liveRoomId;
    public String miniUrl;
    public String pid;
    public String roomId;
    /**
     * sortValue is a string, so ordering by it is lexical: "10" sorts before "9" unless it is
     * parsed to a number first.
     */
    public String sortValue;
    public String storeId;
    public String title;
    public String updateTime;

    /**
     * The accessors below read and write the public fields directly with no checks, so code using
     * the fields and code using the accessors see the same state.
     */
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

    /**
     * Setters accept null and empty strings as they are; nothing here limits deleted or
     * businessCode to a fixed set of values.
     */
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
     * Replacing cmd changes the tag toString reports; passing null makes toString print
     * cmd='null'.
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
     * Prints all twenty-one fields, cmd first, each wrapped in single quotes, so a null shows as
     * 'null'.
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
