/*
 * Pairs a command string with its data payload, both held as plain strings.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

public class MsgVo extends BaseVO {

    public String cmd;
    public String data;
}
