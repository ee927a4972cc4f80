/*
 * Wraps a single public title string for a live broadcast.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * 直播标题Vo对象
 */
public class LiveTitleVo extends BaseVO {

    public String title;

}
