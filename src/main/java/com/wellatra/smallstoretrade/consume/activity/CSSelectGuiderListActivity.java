/*
 * Guide picker for the consume flow. It reads the current guide from the confirmed order and
 * writes the chosen guide into the order draft, with a select-guide flag that follows whether a
 * guide was chosen.
 */
package com.wellatra.smallstoretrade.consume.activity;

import android.os.Bundle;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.billing.presenter.SelectGuiderPresenter;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseSelectGuiderListActivity;

import unnamed.ConsumeOrderManager;

/**
 * 选择导购页（消费流程）
 */
@PresenterInject(SelectGuiderPresenter.class)
public class CSSelectGuiderListActivity extends BaseSelectGuiderListActivity {


  @Override
  public Long getSelectedGuiderId() {
    // The preselected guide is read from the confirmed order, while saves go to the draft, so a
    // new choice shows here only after the order is updated.
    return ConsumeOrderManager.getConfirmOrder().getConfirmOrderBizInfo().getGuideInfo().getGuideWid();
  }


  @Override
  public void saveSelectedGuiderId(Long guiderId) {
    ConsumeOrderManager.getOrderDraft().getConsumeBizInfo().setGuideWidId(guiderId);
    // A null id means no guide was chosen, so the flag is false. Any id sets it true.
    if (guiderId == null) {
      ConsumeOrderManager.getOrderDraft().getConsumeBizInfo().setSelectGuide(false);
    } else {
      ConsumeOrderManager.getOrderDraft().getConsumeBizInfo().setSelectGuide(true);
    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }


}
