/*
 * Groups a poster's PictureInfo with share data held as WebViewShare values under string keys.
 * Both fields are public and null until set, and setShare keeps the caller's HashMap reference, so
 * later changes to that map show through getShare.
 */
package com.wellatra.library.groups.uikit.model.motion.share;

import com.wellatra.library.groups.uikit.base.BaseObject;
import com.wellatra.library.groups.uikit.model.bean.PictureInfo;

import java.util.HashMap;

public class WebShare extends BaseObject {

    public PictureInfo info = null;
    public HashMap<String, WebViewShare> share = null;

    /**
     * 获取海报信息
     *
     * @return
     */
    public PictureInfo getInfo() {
        return info;
    }

    /**
     * 获取分享信息
     *
     * @return
     */
    public HashMap<String, WebViewShare> getShare() {
        return share;
    }

    /**
     * 设置海报信息
     *
     * @param info
     */
    public void setInfo(PictureInfo info) {
        this.info = info;
    }

    /**
     * 设置分享信息
     *
     * @param share
     */
    public void setShare(HashMap<String, WebViewShare> share) {
        this.share = share;
    }
}
