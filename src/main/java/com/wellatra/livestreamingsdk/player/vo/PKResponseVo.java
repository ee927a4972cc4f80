/*
 * Holds a PK response: type, room id, play URL and push type. It extends BaseParam, whereas the
 * other classes here extend BaseVO.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.mvp.v2.model.BaseParam;

public class PKResponseVo extends BaseParam {
    public int type;
    public long roomId;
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
