package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * PK 消息结构
 */
public class SubPkMsg extends BaseVO {

    /**
     * 房间ID
     */
    public long roomId;
    /**
     * 房间播放地址
     */
    public String livePlayUrl;

    /**
     * 头像
     */
    public String headUrl;

    /**
     * 标题
     */
    public String title;

    /**
     * 直播间封面
     */
    public String coverImgUrl;


    /**
     * 直播间名称
     */
    public String liveRoomTitle;
}
