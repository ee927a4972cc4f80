/*
 * Models one platform banner: its image, type, priority, title and link, plus an ext object
 * holding an app id, user name and code URL. The fields are public and have no accessors, and
 * toString in both classes prints every field.
 */
package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;

/**
 * 平台banner
 *
 */
public class BannerDataVo extends BaseVO {
    /**
     * 拓展字段
     */
    public BannerExt ext;
    /**
     * banner图
     */
    public String image;
    /**
     * banner类型
     */
    public int bannerType;
    /**
     * Plain int, so a banner without a priority reads as 0; no ordering by this value happens
     * here.
     */
    public int priority;
    public String title;
    public String url;


    @Override
    public String toString() {
        return "BannerDataVo{" +
                "ext=" + ext +
                ", image='" + image + '\'' +
                ", bannerType=" + bannerType +
                ", priority=" + priority +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    /**
     * Declared as a non-static inner class, so each BannerExt instance holds a reference to an
     * enclosing BannerDataVo and cannot be created with plain new unless one is available.
     */
    public class BannerExt extends BaseVO {
        public String appId;
        public String userName;
        public String codeUrl;

        @Override
        public String toString() {
            return "BannerExt{" +
                    "appId='" + appId + '\'' +
                    ", userName='" + userName + '\'' +
                    ", codeUrl='" + codeUrl + '\'' +
                    '}';
        }
    }
}
