package com.wellatra.smallstoretrade.order.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import java.util.List;

import unnamed.RightsFlagService;
import unnamed.MarkOrderView;

/**
 * One markOrder call applies a single sign and value to every order number in the list.
 */
public abstract class MarkOrderContract$Presenter extends AbsBasePresenter<RightsFlagService, MarkOrderView> {
    /**
     * 为订单打标。
     *
     * @param orderNos      订单号列表
     * @param advancedSign  高级标志
     * @param advancedValue 备注
     */
    public abstract void markOrder(List<String> orderNos, int advancedSign, String advancedValue);
}
