/*
 * Carries a nickname and a head image value for this request. It has no accessors, so callers read
 * and write its public fields directly.
 */
package com.wellatra.media.request;

import com.wellatra.media.base.mvp.model.BaseParam;

 /**
 *
 * 签名微店头像接口.
 */

public class NickNameParam extends BaseParam {

    public String nickName;
    public String headImg;

    public NickNameParam(String nickName, String headImg) {
        this.nickName = nickName;
        this.headImg = headImg;
    }

    /**
     * Renders both fields in quotes, and a null field shows as the text null.
     */
    @Override
    public String toString() {
        return "NickNameParam{" +
                "nickName='" + nickName + '\'' +
                ", headImg='" + headImg + '\'' +
                '}';
    }
}
