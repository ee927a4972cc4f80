/*
 * Carries the reply to a PK request: a type, room id, PK stream address and push type. Unlike its
 * sibling value classes, it extends BaseParam.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.mvp.v2.model.BaseParam;

/**
 * 请求PK后的返回值
 */
public class PKResponseVo extends BaseParam {

    public int type;

    public long roomId;

    /**
     * pk直播流地址
     */
    public String livePlayUrl;

    public int livePushType;


    @Override
    public String toString() {
        return "PKResponseVo{" +
                "type=" + type +
                ", roomId=" + roomId +
                ", livePlayUrl='" + livePlayUrl + '\'' +
                '}';
    }

}
