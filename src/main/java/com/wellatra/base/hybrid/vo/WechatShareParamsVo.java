/*
 * Value object for share parameters: an image as a Base64 string and two int codes, type and
 * scene, each with a plain getter and setter.
 */
package com.wellatra.base.hybrid.vo;

import com.wellatra.base.vo.BaseVO;

public class WechatShareParamsVo extends BaseVO {

    public String imgBase64;
    /**
     * Primitive ints default to 0 when never set, unlike a nullable boxed field.
     */
    public int type;
    public int scene;

    public String getImgBase64() {
        return imgBase64;
    }

    public int getType() {
        return type;
    }

    public int getScene() {
        return scene;
    }

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }
}
