/*
 * Describes one banner: its image, title, url, type, priority and an optional BannerExt with a
 * mini-program appId, original id and target page. The fields are public and have no accessors, so
 * callers read and write them directly.
 */
package com.wellatra.livemanagernew.response;

import com.wellatra.base.vo.BaseVO;

public class BannerDataVo extends BaseVO {

    public BannerExt ext;
    public String image;
    public int bannerType;
    public int priority;
    public String title;
    public String url;

    /**
     * ext is concatenated into the text, so its own toString appears nested here, or null when no
     * ext is set.
     */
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
     * BannerExt is a non-static inner class, so creating one needs an enclosing BannerDataVo
     * instance.
     */
    public class BannerExt extends BaseVO {
        /**
         * 小程序的appid
         */
        public String appId;

        /**
         * 小程序的原始id
         */
        public String userName;

        /**
         * 跳转的页面
         */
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
