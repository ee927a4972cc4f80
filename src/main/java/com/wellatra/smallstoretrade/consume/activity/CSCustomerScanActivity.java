/*
 * Customer scan screen for the consume flow: manual search opens the consume customer list, and
 * leaving returns the scanned customer to the caller as a result.
 */
package com.wellatra.smallstoretrade.consume.activity;

import android.content.Intent;

import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseCustomerScanActivity;

import unnamed.ActivityNavigator;

/**
 * 会员扫码页（消费流程）
 */
public class CSCustomerScanActivity extends BaseCustomerScanActivity {

  @Override
  public boolean hasNoCustomerOption() {
    return true;
  }

  @Override
  public void onManualSearch() {
    ActivityNavigator.startCSCustomerList(this, true, null);
  }

  @Override
  public void goBack() {
    // Hands back selectedCustomer under code 1002 and the key CSCustomerListActivity reads, then
    // closes this screen.
    setResult(1002, new Intent().putExtra("key_CustomerVO", selectedCustomer));
    finish();

  }
}
