/*
 * Groups a sign string, an int sdkAppid and a groupId, read together through plain getters and
 * setters; all three are public fields with no checks.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

//用户签名
public class IMSecretKeyVo extends BaseVO {
    public String sign;
    /**
     * Primitive int, so it reads 0 when the source gave no value, which cannot be told apart from
     * an explicit 0.
     */
    public int sdkAppid;
    public String groupId;

    public String getGroupId() {
        return groupId;
    }

    public int getSdkAppid() {
        return sdkAppid;
    }

    public String getSign() {
        return sign;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSdkAppid(int sdkAppid) {
        this.sdkAppid = sdkAppid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public String toString() {
        return "IMSecretKeyVo{" +
                "sign='" + sign + '\'' +
                ", sdkAppid=" + sdkAppid +
                ", groupId='" + groupId + '\'' +
                '}';
    }
}
