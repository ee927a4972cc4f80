/*
 * Bundles the signing and identity values for an instant-messaging session: a sign string, an app
 * id, an account type, and the group id, nickname and avatar. The one constructor sets all six,
 * and they can later be read or replaced through public fields or accessors.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

public class IMSecretKeyVo extends BaseVO {

    public String sign;
    public int sdkAppid;
    public String nickName;
    public String groupId;
    public String avatar;
    /**
     * accountType is a long while sdkAppid is an int, so an app id beyond int range cannot be
     * stored here.
     */
    public long accountType;

    /**
     * Four of the arguments are Strings, in the order sign, nickName, groupId, avatar. Swapping
     * two of them still compiles, so callers must keep this order.
     */
    public IMSecretKeyVo(String sign, int sdkAppid, String nickName, String groupId, String avatar, long accountType) {
        this.sign = sign;
        this.sdkAppid = sdkAppid;
        this.nickName = nickName;
        this.groupId = groupId;
        this.avatar = avatar;
        this.accountType = accountType;
    }

    public long getAccountType() {
        return accountType;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSdkAppid() {
        return sdkAppid;
    }

    public String getSign() {
        return sign;
    }

    public void setAccountType(long accountType) {
        this.accountType = accountType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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
                ", nickName='" + nickName + '\'' +
                ", groupId='" + groupId + '\'' +
                ", avatar='" + avatar + '\'' +
                ", accountType=" + accountType +
                '}';
    }
}
