/*
 * Wraps a command string and a CommentVO payload into one message object built through the
 * constructor.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

//咨询 IM
public class IMCustomMsg extends BaseVO {
    /**
     * This cmd and data.cmd are separate fields; setting one leaves the other unchanged, so keep
     * both consistent when building a message.
     */
    public String cmd ;
    public CommentVO data;

    public IMCustomMsg(String cmd, CommentVO data) {
        this.cmd = cmd;
        this.data = data;
    }

    public String getCmd() {
        return cmd;
    }

    public CommentVO getData() {
        return data;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setData(CommentVO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "IMCustomMsg{" +
                "cmd='" + cmd + '\'' +
                ", data=" + data +
                '}';
    }
}
