/*
 * Wraps the list of payment abilities, one ReceivablesModeVO per entry, read through its getter.
 */
package com.wellatra.smallstoretrade.billing.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class ReceivablesModeDataVO extends BaseVO {
    public List<ReceivablesModeVO> paymentAbilityList;

    public List<ReceivablesModeVO> getPaymentAbilityList() {
        return paymentAbilityList;
    }
}
