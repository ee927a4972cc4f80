/*
 * Carries ticket print settings as public fields with no accessors: four flags, footer text, a
 * copy count, a format number and three QR code strings.
 */
package com.wellatra.smallstorepublic.set.vo;

import com.wellatra.base.vo.BaseVO;

public class TicketSettingRequestVO extends BaseVO {
    public boolean isAutomaticPrint;
    public boolean isHaveApplet;
    public boolean isHavePublicAccount;
    public boolean isHaveMember;
    public String text;
    public int printNum;
    public int format;
    public String onlineMallQRCode;
    public String memberQRCode;
    public String followQRCode;
}
