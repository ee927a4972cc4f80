/*
 * Pairs a command string with its data string, both initially null.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

public class MsgVo extends BaseVO {
    public String cmd;
    public String data;

}
