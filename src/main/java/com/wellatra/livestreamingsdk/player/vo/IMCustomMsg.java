/*
 * Wraps a comment payload with a command string into one custom message; both are set through the
 * constructor and can be changed later.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

public class IMCustomMsg extends BaseVO {

    public String cmd;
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

    /**
     * Prints data through its own toString, or "null" when no payload is set.
     */
    @Override
    public String toString() {
        return "IMCustomMsg{" +
                "cmd='" + cmd + '\'' +
                ", data=" + data +
                '}';
    }
}
