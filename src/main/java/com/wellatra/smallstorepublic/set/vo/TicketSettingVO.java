package com.wellatra.smallstorepublic.set.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * The store's ticket template: copies per print, paper width in mm, automatic printing, the
 * footer text and which QR codes (mini-app, official account, member) are printed.
 */
public class TicketSettingVO extends BaseVO {
    public int printNum;
    public int format;
    public boolean isAutomaticPrint;
    public boolean isHaveApplet;
    public boolean isHavePublicAccount;
    public boolean isHaveMember;
    public String text;
    public String onlineMallQRCode;
    public String memberQRCode;
    public String followQRCode;

    public boolean isAutomaticPrint() {
        return isAutomaticPrint;
    }
}
