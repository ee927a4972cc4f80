/*
 * Turns the shared scan page into a customer picker. A scanned text is looked up as a wid, and a
 * found customer is stored in selectedCustomer before goBack runs. If the lookup reports a
 * message, scanning restarts instead. The tip text and the right title button both clear the
 * selection and call onManualSearch.
 */
package com.wellatra.smallstoretrade.common.balance.baseactivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstorepublic.vo.VipDetailsVO;
import com.wellatra.smallstoretrade.billing.presenter.SelectCustomerPresenter;
import com.wellatra.smallstoretrade.common.activity.BaseClientScanActivity;

import unnamed.CustomerQueryBuilder;

@PresenterInject(SelectCustomerPresenter.class)
public abstract class BaseCustomerScanActivity extends BaseClientScanActivity {

    public VipDetailsVO selectedCustomer;

    @Override
    public String getDefaultText() {
        return "手动查找";
    }

    @Override
    public void onTipClicked() {
        selectedCustomer = null;
        onManualSearch();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar();
        // Runs whether or not hasNoCustomerOption set any right text, so the right view gets this
        // click handler in every case.
        bindClearButton();
    }

    @Override
    public String getScanTip() {
        return "扫描客户出示的二维码";
    }

    @Override
    public void onScanResult(String result) {
        // The raw scan text is sent unchanged as a wid query.
        queryCustomer(result);
    }

    public final void setupTitleBar() {
        setTitleText("选择客户");
        if (hasNoCustomerOption()) {
            setRightText("不选客户");
        }
    }

    public void bindClearButton() {
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCustomer = null;
                onManualSearch();
            }
        });
    }

    public final void queryCustomer(String txt) {
        CustomerQueryBuilder queryHelper = CustomerQueryBuilder.create(this);
        queryHelper.searchByWid(txt);
        queryHelper.setDetailsCallback(new CustomerQueryBuilder.DetailsCallback() {
            @Override
            public void onVipDetailsLoaded(VipDetailsVO vo) {
                BaseCustomerScanActivity.this.onCustomerFound(vo);
            }

            @Override
            public void onMessage(CharSequence error) {
                // Any message from the lookup restarts scanning, and the message text is not
                // shown.
                restartScan();
            }
        });
    }

    public final void onCustomerFound(VipDetailsVO vo) {
        // Set before goBack so the subclass can read the found customer while leaving.
        selectedCustomer = vo;
        goBack();
    }

    /** 是否显示"不选客户"按钮，由子类决定 */
    public abstract boolean hasNoCustomerOption();

    /** 返回上一页的逻辑，由子类实现 */
    public abstract void goBack();

    /** 客户被清空后的回调（手动查找或不选客户），由子类实现 */
    public abstract void onManualSearch();
}
