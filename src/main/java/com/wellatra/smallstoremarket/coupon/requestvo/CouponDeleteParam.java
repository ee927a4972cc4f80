/*
 * Request body for deleting a coupon template, carrying only the template id on top of what
 * EcBaseParam adds.
 */
package com.wellatra.smallstoremarket.coupon.requestvo;

import com.wellatra.smallstorepublic.vo.EcBaseParam;

public class CouponDeleteParam extends EcBaseParam {

    public Long cardTemplateId;

    public Long getCardTemplateId() {
        return cardTemplateId;
    }

    public void setCardTemplateId(Long cardTemplateId) {
        this.cardTemplateId = cardTemplateId;
    }
}
