/*
 * Holds poster data. The constructor sets the path, app id, title, description, pc url and user
 * name, and there is also a shareImgUrl field. Each of the six constructor fields has a getter and
 * setter and appears in toString.
 */
package com.wellatra.livebase.base.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * 微海报信息
 */
public class PosterVo extends BaseVO {
    public String path;
    public String appId;
    public String title;
    public String description;
    public String pcUrl;
    public String userName;
    /**
     * shareImgUrl has no constructor parameter, accessor or toString entry, so it is read and
     * written only as a public field.
     */
    public String shareImgUrl;

    /**
     * This is the only constructor, so Java supplies no no-argument one, and new PosterVo() does
     * not compile.
     */
    public PosterVo(String path, String appId, String title, String description, String pcUrl, String userName) {
        this.path = path;
        this.appId = appId;
        this.title = title;
        this.description = description;
        this.pcUrl = pcUrl;
        this.userName = userName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPcUrl() {
        return pcUrl;
    }

    public void setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Fields print in constructor order, each wrapped in single quotes, with null printed as
     * 'null'.
     */
    @Override
    public String toString() {
        return "PosterVo{" +
                "path='" + path + '\'' +
                ", appId='" + appId + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", pcUrl='" + pcUrl + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
