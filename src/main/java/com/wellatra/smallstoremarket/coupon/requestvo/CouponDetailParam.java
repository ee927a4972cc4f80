/*
 * Request body for fetching one coupon template's details; CouponEditPresenter.loadDetail sets the
 * id before calling the model.
 */
package com.wellatra.smallstoremarket.coupon.requestvo;

import com.wellatra.smallstorepublic.vo.EcBaseParam;

public class CouponDetailParam extends EcBaseParam {

    public Long cardTemplateId;


    public Long getCardTemplateId() {
        return cardTemplateId;
    }

    public void setCardTemplateId(Long cardTemplateId) {
        this.cardTemplateId = cardTemplateId;
    }

}
