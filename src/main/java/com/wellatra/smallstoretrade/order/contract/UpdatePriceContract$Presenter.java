/*
 * Declares the price-update presenter contract over BaseRightsModel and UpdatePriceView.
 */
package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.smallstoretrade.order.vo.UpdateAmountUnitVO;

import java.math.BigDecimal;
import java.util.List;

import unnamed.BaseRightsModel;
import unnamed.UpdatePriceView;

public abstract class UpdatePriceContract$Presenter extends AbsBasePresenter<BaseRightsModel, UpdatePriceView> {

    /**
     * Every amount arrives as a BigDecimal and amountType as a free String, so the signature
     * checks neither the allowed type values nor the sign of any amount.
     */
    public abstract void updatePrice(List<UpdateAmountUnitVO> orderUnit, BigDecimal amount, String amountType,
                                     BigDecimal expressAmt, BigDecimal preferentialAmount, boolean supportPrice,
                                     BigDecimal payAmount);
}
