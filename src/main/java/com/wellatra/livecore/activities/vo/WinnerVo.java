package com.wellatra.livecore.activities.vo;

import java.io.Serializable;

/**
 * 获奖信息"userid":"1",
 * "status":0, //0显示背景框，可填写收货信息，1不显示背景框，只显示收货信息
 * "prizeName":"奖品",   奖品名称
 * "nickname": 微信昵称
 * "address": 收货地址
 * "username": 收货人
 * "phone": 收货电话
 * "id" 中奖记录id
 * <p>
 * 获奖人列表
 * <p>
 * "userid":"1"  用户id
 * "status":0,   0收货信息还没填，1已填信息
 * "nickname": 微信昵称
 * "prizeName":"奖品", 奖品名称
 * "id":1 中奖记录id
 */
public class WinnerVo implements Serializable {
    public String userid;
    public String status;
    /**
     * These fields start as empty strings so a missing value shows blank, while userid, status,
     * username and id start null.
     */
    public String prizeName = "";
    public String nickname = "";
    public String address = "";
    public String username;
    public String phone = "";
    public String id;
}
