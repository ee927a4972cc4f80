package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * The share poster of a live session (WMLive.liveRoom.poster): the mini program page it opens
 * (appId, userName, path) and the texts and images of the card. shareCoverImg is set by the room
 * before sharing.
 */
public class PosterVo extends BaseVO {
    public String path;
    public String appId;
    public String title;
    public String description;
    public String pcUrl;
    public String userName;
    public String shareImgUrl;
    public String shareCoverImg;

    public String getPath() {
        return path;
    }

    public String getAppId() {
        return appId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPcUrl() {
        return pcUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }
}
