/*
 * Carries a nick name and a head image value. Both are fixed at construction and exposed only as
 * public fields.
 */
package com.wellatra.livemanagernew.request;

import com.wellatra.livebase.http.model.LiveNewBaseParam;

public class NickNameParam extends LiveNewBaseParam {


    /**
     * 用户名
     */
    public String nickName;
    public String headImg;

    public NickNameParam(String nickName, String headImg) {
        this.nickName = nickName;
        this.headImg = headImg;
    }

    @Override
    public String toString() {
        // The text form lists both fields, in quotes, in declaration order.
        return "NickNameParam{" +
                "nickName='" + nickName + '\'' +
                ", headImg='" + headImg + '\'' +
                '}';
    }
}
