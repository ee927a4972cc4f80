/*
 * Customer lookup by scanning, with the scan flow handled by the base class. The scene type is
 * read from the intent before super.onCreate, the no-customer choice is hidden for scenes 8001 and
 * 7001, a manual search just closes the screen, and goBack returns the selected customer with
 * RESULT_OK.
 */
package com.wellatra.smallstoretrade.billing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseCustomerScanActivity;

public class CustomerScanActivity extends BaseCustomerScanActivity {

    private int sceneType = 7002;

    @Override
    public boolean hasNoCustomerOption() {
        return sceneType != 8001 && sceneType != 7001;
    }

    @Override
    public void onManualSearch() {
        // Closes without setting any result.
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        sceneType = getIntent().getIntExtra("intent.key.sceneType", 7002);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void goBack() {
        // The selected customer is put as it stands; no empty placeholder is substituted when
        // nothing was selected.
        Intent intent = new Intent();
        intent.putExtra("key_CustomerVO",selectedCustomer);
        setResult(RESULT_OK,intent );
        finish();
    }
}
