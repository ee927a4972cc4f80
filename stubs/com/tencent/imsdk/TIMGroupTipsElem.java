package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK's TIMGroupTipsElem: a group event (join, quit, ...).
 */
public class TIMGroupTipsElem extends TIMElem {
    private final int tipsType;

    public TIMGroupTipsElem(int tipsType) {
        type = TIMElemType.GroupTips;
        this.tipsType = tipsType;
    }

    public int getTipsType() {
        return tipsType;
    }
}
