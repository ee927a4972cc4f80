package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * PK 订阅消息的内容
 */
public class SubPkMsg extends BaseVO {

    /**
     * Plain fields with no accessors; roomId is the only non-string value.
     */
    public String headUrl;//头像链接
    public String title;//PK标题
    public String livePlayUrl;//直播流
    public String liveRoomTitle;//直播标题
    public long roomId;//直播id
    public String coverImgUrl;//直播封面图地址
}
