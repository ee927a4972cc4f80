/*
 * A BaseVO for one comment, holding the author's nickname, text, avatar and wid plus a cmd string.
 * It also holds matching fields for a parent comment and a parentSeq. toString lists all eleven
 * fields.
 */
package com.wellatra.livestreamingsdk.player.vo;

import com.wellatra.base.vo.BaseVO;

public class CommentVO extends BaseVO{

    public String cmd;
    public String nickName;
    public String text;
    public String headImg;
    public String wid;
    /**
     * Unlike the other fields, this one starts as an empty string rather than null; toString
     * prints it without quotes, as it does parentWid.
     */
    public String fansRankId = "";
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
