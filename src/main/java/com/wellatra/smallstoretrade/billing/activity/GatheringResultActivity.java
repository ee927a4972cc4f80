/*
 * Shows the outcome of a payment collection passed in through the intent extra "key_PayResultVO"
 * and lets the cashier act on it. onCreate binds the views, then updateResultView(false) reads the
 * PayResultVO and renders one of three states: success, pending (trade status 0) or failure.
 * Success and pending also request the bill breakdown, which comes back in onBillInfoLoaded. A
 * pending trade can be re-queried with requestPayResult, and onPayResultLoaded then re-renders
 * with refresh true. Receipt printing runs through loadTicketSetting, onTicketSettingLoaded and
 * printReceipt, and what each button does depends on the rendered state and on the order type from
 * TrackerManager.
 */
package com.wellatra.smallstoretrade.billing.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.wellatra.base.common.dialog.DialogClickListener;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstorepublic.set.presenter.TicketSettingPresenter;
import com.wellatra.smallstorepublic.set.vo.TicketSettingResultVO;
import com.wellatra.smallstorepublic.set.vo.TicketSettingVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.contract.GatheringReslutContract$Presenter;
import com.wellatra.smallstoretrade.billing.presenter.GatheringResultPresenter;
import com.wellatra.smallstoretrade.billing.vo.GatherResultVo;
import com.wellatra.smallstoretrade.billing.vo.PayResultVO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityNavigator;
import unnamed.AnalyticsReporter;
import unnamed.BillAdapter;
import unnamed.BillingApi;
import unnamed.BleDeviceManager;
import unnamed.CheckoutManager;
import unnamed.ConsumeNavigator;
import unnamed.ConsumeOrderManager;
import unnamed.DialogUtils;
import unnamed.GatheringResultView;
import unnamed.MainActivityLauncher;
import unnamed.PaymentManager;
import unnamed.PrinterEquipmentNavigator;
import unnamed.PrinterSetView;
import unnamed.PrintTester;
import unnamed.RequestParams;
import unnamed.StringUtils;
import unnamed.StringUtils4;
import unnamed.TicketSettingCache;
import unnamed.TrackerManager;

/**
 * 功能: 收款结果
 */
@PresenterInject(value = GatheringResultPresenter.class)
public class GatheringResultActivity extends MvpBaseActivity<GatheringReslutContract$Presenter> implements GatheringResultView, PrinterSetView {

    public TextView stateText;
    public RecyclerView billInfoList;
    public BillAdapter billAdapter;
    /**
     * Filled from the intent on the first render; when it is absent updateResultView finishes the
     * activity, so onClick reads it without a null check.
     */
    public PayResultVO payResult;
    public TextView failTitleText;
    public TextView failReasonText;
    public TextView rightButton;
    public TextView leftButton;
    public TextView waitingTipsText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_bill_gathering_reslut);
        initViews();
        // Must run after initViews because every branch writes to the bound views.
        updateResultView(false);
    }

    // order type 1: billing, 2: consume
    public final void resetBillingState() {
        // Order types other than 1 or 2 leave all stored order state untouched; the caller opens
        // the next screen itself.
        if (TrackerManager.getInstance().getOrderType() == 1) {
            CheckoutManager.clear();
            BillingApi.clear();
        } else if (TrackerManager.getInstance().getOrderType() == 2) {
            ConsumeOrderManager.clear();
        }
    }

    /**
     * Clears the same state as resetBillingState, then reopens that flow's entry screen (goods
     * list for billing, consume main for consume) and closes this one; for any other order type
     * nothing happens and the screen stays open.
     */
    public final void resetBillingAndFinish() {
        if (TrackerManager.getInstance().getOrderType() == 1) {
            CheckoutManager.clear();
            BillingApi.clear();
            ActivityNavigator.startSelectGoodsList(this, true);
            finish();
        } else if (TrackerManager.getInstance().getOrderType() == 2) {
            ConsumeOrderManager.clear();
            ConsumeNavigator.startConsumeMain(this, true);
            finish();
        }
    }

    public final void initViews() {
        mNaviBarHelper.setTitle("结算");
        stateText = findViewById(R.id.tvGatheringState);
        waitingTipsText = findViewById(R.id.tv_waiting_tips);
        billInfoList = findViewById(R.id.rvBillInfo);
        failReasonText = findViewById(R.id.tvFailReason);
        rightButton = findViewById(R.id.tvGatheringRight);
        failTitleText = findViewById(R.id.tvFailTitle);
        leftButton = findViewById(R.id.tvGatheringLeft);
        billInfoList.setLayoutManager(new LinearLayoutManager(this));

        billAdapter = new BillAdapter(this);
        billInfoList.setAdapter(billAdapter);

        // The activity is the listener for both buttons, and onClick tells them apart by view id.
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * Asks the server for the current status of a trade; it silently does nothing when there is no
     * result or its trade id is empty.
     */
    public final void requestPayResult() {
        if (payResult == null) {
            return;
        }
        if (StringUtils.isEmpty(payResult.getTradeId())) {
            return;
        }
        RequestParams params = RequestParams.create();
        if (CheckoutManager.getBizInfo().ecBizWid != null) {
            params.putParam("ecBizWid", CheckoutManager.getBizInfo().ecBizWid);
        }
        if (payResult != null) {
            params.putParam("tradeId", payResult.getTradeId());
        }

        // bizLineType is always 6 here; onPayResultLoaded is the view callback that takes the
        // returned status.
        presenter.loadResult(params.putParam("bizLineType", 6).getParams());
    }

    /**
     * Sends the order list and parent order number of the current result so the server can return
     * the bill breakdown for the list; payResult must already be set.
     */
    public final void requestBillInfo() {
        RequestParams params = RequestParams.create();
        if (CheckoutManager.getBizInfo().ecBizWid != null) {
            params.putParam("ecBizWid", CheckoutManager.getBizInfo().ecBizWid);
        }
        presenter.commitResult(params.putParam("orderList", payResult.getOrderList()).putParam("parentOrderNo", payResult.getParentOrderNo()).getParams());
    }

    @Override
    public void onBillInfoLoaded(GatherResultVo vo) {
        // A null result or an empty key-value list keeps the previous rows and leaves the failure
        // block as it was.
        if (vo != null && !StringUtils4.isEmpty(vo.getKeyValues())) {
            // Rows are replaced rather than appended, so a reload after a manual query does not
            // duplicate them.
            billAdapter.getDataList().clear();
            billAdapter.getDataList().addAll(vo.getKeyValues());
            billAdapter.refresh();
            findViewById(R.id.llContainerFail).setVisibility(View.GONE);
        }

    }

    @Override
    public void onTicketSettingResult(TicketSettingResultVO vo) {

    }

    @Override
    public void onPayResultLoaded(PayResultVO successResultVO) {
        // Only the trade status is copied onto the held result, and the other intent fields are
        // kept; refresh true stops updateResultView from re-reading the intent and overwriting
        // this status.
        payResult.setTradeStatus(successResultVO.getTradeStatus());
        updateResultView(true);
    }

    /**
     * With manualPrint false this is the automatic path: it prints only when the cached ticket
     * setting enables automatic printing, by calling itself with true. With true it checks the
     * printer, then prints by parent order number.
     */
    public final void printReceipt(boolean manualPrint) {
        if (!manualPrint) {
            if (TicketSettingCache.getInstance().getTicketSetting().isAutomaticPrint()) {
                printReceipt(true);
            }
            return;
        }

        // connect state 3 means the printer is connected
        if (BleDeviceManager.getInstance().getCurrentDevice().getState() != 3) {
            showToast("蓝牙打印机未连接");

            // Confirm opens the printer equipment screen; cancel only closes the dialog.
            DialogUtils.showCommonDialog(this, "", "蓝牙设备未连接，是否跳转设置页面？", "确认", "取消", new DialogClickListener() {
                @Override
                public void onEnterClick(View view) {
                    PrinterEquipmentNavigator.open(GatheringResultActivity.this);
                }

                @Override
                public void onCancelClick(View view) {

                }
            });
            return;
        }
        if (payResult == null) {
            return;
        }
        PrintTester receiptPrinter = new PrintTester();
        try {
            // A parent order number that is missing or not numeric makes parseLong throw
            // NumberFormatException, which is logged, and no receipt is printed.
            receiptPrinter.print(false, Long.parseLong(payResult.getParentOrderNo()), this, null);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast3(CharSequence text) {
        // The message goes through the base handling and is also shown as a plain toast.
        super.showToast3(text);
        showToast(text);
    }

    @Override
    public void onTicketSettingLoaded(TicketSettingVO ticketSettingVO, boolean manualPrint) {
        // The setting is cached so a later printReceipt(false) can read the automatic-print flag
        // without another request.
        TicketSettingCache.getInstance().setTicketSetting(ticketSettingVO);
        // Prints when the cashier asked for it or when automatic printing is on; for example
        // manualPrint false with automatic printing off prints nothing.
        if (manualPrint || ticketSettingVO.isAutomaticPrint()) {
            printReceipt(true);
        }
    }

    // trade status 0 means the payment is still in progress
    public final void updateResultView(boolean refresh) {
        // Only the first render reads the intent; on refresh the object already updated by
        // onPayResultLoaded is used as is.
        if (!refresh) {
            Intent data = getIntent();
            Serializable serializable = data.getSerializableExtra("key_PayResultVO");
            if (serializable != null) {
                payResult = (PayResultVO) serializable;
            }
        }
        if (payResult != null) {
            if (payResult.isSuccessed()) {
                stateText.setText("收款成功");
                stateText.setTextColor(getResources().getColor(R.color.color_2589ff));
                requestBillInfo();
                failTitleText.setVisibility(View.GONE);
                waitingTipsText.setVisibility(View.GONE);
                stateText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.eccommon_bill_sccessed_icon), null, null);
                leftButton.setText("打印小票");

                if (TrackerManager.getInstance().getOrderType() == 1) {
                    rightButton.setText("继续开单");
                } else if (TrackerManager.getInstance().getOrderType() == 2) {
                    rightButton.setText("继续消费");
                }
                // Loads print settings with manualPrint false, so a receipt prints by itself after
                // success only if automatic printing is enabled.
                loadTicketSetting(false);
            } else {
                // Status 0 shows the pending layout, where the right button re-queries; any other
                // unsuccessful status is treated as a failure.
                if (payResult.getTradeStatus() == 0) {
                    requestBillInfo();
                    stateText.setText("已发起支付请求，请手动查询收款状态");
                    stateText.setTextColor(Color.parseColor("#FFB025"));
                    failTitleText.setVisibility(View.GONE);
                    waitingTipsText.setVisibility(View.VISIBLE);
                    stateText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.eccommon_bill_wait_icon), null, null);
                    if (TrackerManager.getInstance().getOrderType() == 1) {
                        leftButton.setText("继续开单");
                    } else if (TrackerManager.getInstance().getOrderType() == 2) {
                        leftButton.setText("继续消费");
                    }
                    rightButton.setText("手动查询");
                } else {
                    failTitleText.setVisibility(View.VISIBLE);
                    waitingTipsText.setVisibility(View.GONE);
                    stateText.setText("收款失败");
                    stateText.setTextColor(Color.parseColor("#FF5050"));
                    stateText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.eccommon_bill_fail_icon), null, null);
                    failReasonText.setText(payResult.getFailReason());
                    leftButton.setText("返回");
                    rightButton.setText("重新收款");
                }
            }
            // Runs on every render, so a manual query that refreshes the view reports another page
            // view.
            trackAccountView(CheckoutManager.getBizInfo().ecBizWid);

        } else {
            // Without a result there is nothing to show, so the screen closes.
            finish();
        }
    }

    /**
     * A fresh presenter is built on each call with this activity as its view;
     * onTicketSettingLoaded takes the manualPrint flag back to decide whether to print.
     */
    public void loadTicketSetting(boolean manualPrint) {
        TicketSettingPresenter ticketSettingPresenter = new TicketSettingPresenter();
        ticketSettingPresenter.setView(this);
        ticketSettingPresenter.loadTicketSettingWithTip(true, manualPrint);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back clears the stored order state and opens the main screen, just as the navigation
        // bar's left button does.
        onNaviLeftClick(null);
    }

    @Override
    public void onNaviLeftClick(View view) {
        resetBillingState();
        MainActivityLauncher.startMainActivity(GatheringResultActivity.this);
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvGatheringRight) {
            // Right button: on success it continues billing or consuming; when pending it queries
            // the status again; on failure it opens the collect dialog if PaymentManager still has
            // orders, otherwise it closes the screen.
            if (payResult.isSuccessed()) {
                resetBillingAndFinish();
            } else {
                if (payResult.getTradeStatus() == 0) {
                    requestPayResult();
                } else {
                    if (PaymentManager.getInstance().hasOrders()) {
                        PaymentManager.getInstance().showCollectDialog(this);
                    } else {
                        finish();
                    }
                }
            }

        } else if (id == R.id.tvGatheringLeft) {
            // Left button: on success it prints on request; when pending it clears the order state
            // and continues; on failure it returns to the main screen without clearing the order
            // state.
            if (payResult.isSuccessed()) {
                loadTicketSetting(true);
            } else {
                if (payResult.getTradeStatus() == 0) {
                    resetBillingAndFinish();
                } else {
                    MainActivityLauncher.startMainActivity(GatheringResultActivity.this);
                    finish();
                }
            }

        }
    }

    /**
     * Reports a view event for the account page; customerId is the business id from
     * CheckoutManager and may be null.
     */
    public final void trackAccountView(Long customerId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pagename", "account");
        map.put("elementid", "pv");
        map.put("eventtype", "view");
        map.put("customerid", customerId);
        AnalyticsReporter.report(map);
        //埋点end
    }
}
