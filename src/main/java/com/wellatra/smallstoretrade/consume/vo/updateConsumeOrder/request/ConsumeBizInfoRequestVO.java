/*
 * Holds the consume step, the guider wid, a select-guide flag and nested discount, invoice and
 * delivery parts. getConsumeDiscountInfo creates its part on first call, so
 * getConsumeDiscountInfo().setCostAmount(x) works on a fresh object.
 */
package com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.request;

import com.wellatra.base.vo.BaseVO;

/**
 * 消费信息：当前页（1 录入金额，2 结算）、导购、金额与不参与优惠的部分、发票与配送。
 */
public class ConsumeBizInfoRequestVO extends BaseVO {
    public String step;
    public Long guideWid;
    public Boolean selectGuide;
    public ConsumeDiscountInfoRequestVO consumeDiscountInfo;
    public Object invoiceInfo;
    public Object deliveryInfo;

    public void setStep(String step) {
        this.step = step;
    }

    /**
     * Writes guideWid despite the different setter name.
     */
    public void setGuideWidId(Long guideWid) {
        this.guideWid = guideWid;
    }

    /**
     * The boolean is boxed into the Boolean field, which is null until this setter runs.
     */
    public void setSelectGuide(boolean selectGuide) {
        this.selectGuide = selectGuide;
    }

    public ConsumeDiscountInfoRequestVO getConsumeDiscountInfo() {
        if (consumeDiscountInfo == null) {
            consumeDiscountInfo = new ConsumeDiscountInfoRequestVO();
        }
        return consumeDiscountInfo;
    }
}
