/*
 * Describes one comment line: the sender's nickName, text, headImg and wid, and a second set of
 * parent-prefixed fields with the same shape plus parentSeq. Every value is a string, and toString
 * prints all of them for logging.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

public class CommentVO extends BaseVO {

    public String cmd;

    public String nickName;

    public String text;

    public String headImg;

    public String wid;

    /**
     * Starts as an empty string rather than null, so a read before assignment gets "" and toString
     * prints nothing between the equals sign and the comma.
     */
    public String fansRankId="";

    public String parentNickName;

    public String parentText;

    public String parentHeadImg;

    public String parentWid;

    public String parentSeq;

    @Override
    public String toString() {
        return "CommentVO{" +
                "cmd='" + cmd + '\'' +
                ", nickName='" + nickName + '\'' +
                ", text='" + text + '\'' +
                ", headImg='" + headImg + '\'' +
                ", wid='" + wid + '\'' +
                ", fansRankId=" + fansRankId +
                ", parentNickName='" + parentNickName + '\'' +
                ", parentText='" + parentText + '\'' +
                ", parentHeadImg='" + parentHeadImg + '\'' +
                ", parentWid=" + parentWid +
                ", parentSeq='" + parentSeq + '\'' +
                '}';
    }
}
