/*
 * Pairs a goods key string with oralDraft text; GoodsVo has a field named oralDraft too, and
 * nothing here copies values between them.
 */
package com.wellatra.livecore.player.vo;

import com.wellatra.base.vo.BaseVO;

public class GoodAiVo  extends BaseVO {

    public String goodsPk;
    public String oralDraft;

    public String getGoodsPk() {
        return goodsPk;
    }

    public String getOralDraft() {
        return oralDraft;
    }

    public void setGoodsPk(String goodsPk) {
        this.goodsPk = goodsPk;
    }

    public void setOralDraft(String oralDraft) {
        this.oralDraft = oralDraft;
    }
}
