/*
 * Runs the scan-to-collect-payment screen: once the camera framing rect is known it adds a manual
 * code entry bar and an amount and tips hint, then queries the order through the presenter. The
 * payment abilities list returned through onPaymentAbilityLoaded picks the scan mode that matches
 * the cashier mode and the optional bottom button mode. A scanned or typed code starts a payment
 * through PaymentManager only when a scan mode was found. The activity shares the PaymentManager
 * singleton's bill and pay info. It uses scanCode both as the code being paid and as a guard
 * against paying the same code twice.
 */
package com.wellatra.smallstoretrade.billing.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpScanQRCodeActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstorepublic.widget.SearchView;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.contract.GatheringScanContract$Presenter;
import com.wellatra.smallstoretrade.billing.presenter.GatheringScanPresenter;
import com.wellatra.smallstoretrade.billing.vo.CommitOrderResponsePaymentInfoVO;
import com.wellatra.smallstoretrade.billing.vo.ParamsBoxVO;
import com.wellatra.smallstoretrade.billing.vo.PayInfoVO;
import com.wellatra.smallstoretrade.billing.vo.PayResultVO;
import com.wellatra.smallstoretrade.billing.vo.PaymentMethodResponseVO;
import com.wellatra.smallstoretrade.billing.vo.ReceivablesModeDataVO;
import com.wellatra.smallstoretrade.billing.vo.ReceivablesModeVO;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.CameraManager;
import unnamed.CheckoutManager;
import unnamed.BillingApi;
import unnamed.CurrencyFormatter;
import unnamed.DensityUtils;
import unnamed.DialogActionListener;
import unnamed.DialogConfig;
import unnamed.GatheringScanView;
import unnamed.MainActivityLauncher;
import unnamed.PaymentManager;
import unnamed.PermissionHelper;
import unnamed.PermissionInfo;
import unnamed.PermissionTipHelper;
import unnamed.RequestParams;
import unnamed.StringUtils;
import unnamed.StringUtils4;
import unnamed.ToastUtil;
import unnamed.TrackerManager;

/**
 * 扫码收款
 *
 */
@PresenterInject({GatheringScanPresenter.class})
public class GatheringScanActivity extends MvpScanQRCodeActivity<GatheringScanContract$Presenter> implements GatheringScanView {

    public TextView payButton;
    public TextView amountText;
    public TextView tipsText;

    // Set only in applyReceivables, and only when the list entry's product code equals the current
    // cashier mode. While it is null, doPayment does nothing.
    public ReceivablesModeVO scanModeVO;// 当前收银模式（3001/1005）对应的收款方式
    public ReceivablesModeVO payButtonModeVO;// 888 收款方式，对应底部按钮

    // Holds the code being paid. onScanResult ignores a code equal to this one, so clearing it
    // after a result, a rights failure or a toast lets the same code be scanned again.
    public String scanCode;

    public BillCommitVO billCommit;
    public PayInfoVO payInfo;

    public PaymentManager payManager;
    // Filled only by the rights-failure path of doPayment. showPayResult opens the result screen
    // only when this is set.
    public PayResultVO payResult;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("扫码收款");

        // The cancel button on the right is shown only in tracker mode 1.
        if (TrackerManager.getInstance().getMode() == 1) {
            setRightButtonText(R.string.eccommon_gathering_cancel);
        }
        payManager = PaymentManager.getInstance();

        // Registered before any payment can start, so a rights refusal reported during payment is
        // already handled.
        watchRightsRefusal();

        payInfo = PaymentManager.getInstance().findMatchingPayInfo();
        billCommit = PaymentManager.getInstance().getBillCommit();
        initOverlays();
    }

    private void initOverlays() {
        setupOverlays();
    }

    @Override
    public void requestCameraPermission() {
        // Once the permission is granted, the overlay setup runs again one second later.
        // setupOverlays adds nothing while CameraManager still returns no framing rect.
        PermissionHelper.requestPermission(this, new PermissionTipHelper() {
            @Override
            public void requestSuccess(PermissionInfo info) {
                getScanView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initOverlays();
                    }
                }, 1000);
            }

            @Override
            public void requestFailed(PermissionInfo info) {

            }
        }, Manifest.permission.CAMERA);
    }

    // Creates the bottom button for the 888 mode. onClick recognises it by id 6666. It stays
    // hidden until applyReceivables finds an 888 entry. It is created only when the bottom stub
    // inflates to a LinearLayout.
    public final TextView createPayButton() {
        payButton = new TextView(this);
        payButton.setId(6666);
        payButton.setTextColor(getResources().getColor(R.color.color_007aff));
        payButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_18));
        payButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.view_wh_60)));
        payButton.setGravity(Gravity.CENTER);
        payButton.setBackgroundColor(Color.WHITE);
        payButton.setOnClickListener(this);
        payButton.setVisibility(View.GONE);
        return payButton;
    }

    @Override
    public void initBottomStub(int layoutId) {
        super.initBottomStub(layoutId);
        View lay = ((ViewStub) findViewById(layoutId)).inflate();
        if (null != lay && lay instanceof LinearLayout) {
            ((LinearLayout) lay).addView(createPayButton());
        }
    }

    // Builds the order query from the cached bill: one merchant box holding the bill's pid, when
    // there is one, and a single store id. It passes the query to the presenter's scanGathering.
    // Nothing is sent when billCommit is null.
    public final void queryOrder() {
        if (billCommit != null) {
            ArrayList<ParamsBoxVO> merchantVoList = new ArrayList<>();
            ParamsBoxVO paramsBoxVO = new ParamsBoxVO();
            if (billCommit.getPid() != null)
                paramsBoxVO.pid = billCommit.getPid();
            paramsBoxVO.storeIdList = new ArrayList<>();
            paramsBoxVO.storeIdList.add(billCommit.getStoreId());
            merchantVoList.add(paramsBoxVO);

            RequestParams params = RequestParams.create();
            params.putParam("ecBizWid", CheckoutManager.getTradeInfo().ecBizWid);
            params.putParam("parentOrderNo", billCommit.getParentOrderNo());
            params.putParam("merchantVoList", merchantVoList);

            // bizLineType is 6 in tracker mode 1 and 3 in mode 2. In any other mode the parameter
            // is left out.
            if (TrackerManager.getInstance().getMode() == 1) {
                params.putParam("bizLineType", 6);
            } else if (TrackerManager.getInstance().getMode() == 2) {
                params.putParam("bizLineType", 3);
            }
            HashMap<String, Object> params1 = params.getParams();
            presenter.scanGathering(params1);
        }
    }

    public final void showPayResult() {
        if (null != payResult) {
            ActivityNavigator.startGatheringResult(this, payResult);
        }
    }

    // Never returns null. It first uses the cached bill, then the bill PaymentManager currently
    // holds, and finally an empty BillCommitVO that is kept for later calls.
    public BillCommitVO getOrCreateBill() {
        if (this.billCommit == null) {
            this.billCommit = PaymentManager.getInstance().getBillCommit();
        }
        if (this.billCommit == null) {
            this.billCommit = new BillCommitVO();
        }
        return this.billCommit;
    }

    public PayInfoVO getOrCreatePayInfo() {
        if (payInfo == null) {
            payInfo = PaymentManager.getInstance().findMatchingPayInfo();
        }
        if (payInfo == null) {
            payInfo = new PayInfoVO();
        }
        return payInfo;
    }

    // A scan is ignored until a matching scan mode has been loaded. In that case scanCode keeps
    // the code, so scanning the same code again does nothing until scanCode is cleared.
    public final void doPayment() {
        boolean matchingMode = scanModeVO != null;
        if (matchingMode) {
            showLoadingWithMessage("客户支付中，请勿离开");
            // Hidden so no second payment starts meanwhile. Both callbacks show it again when an 888 mode is loaded.
            payButton.setVisibility(View.GONE);
            payManager.payWithPayInfo(this, getOrCreateBill(), getOrCreatePayInfo(), scanCode,
                    new PaymentManager.PayCallback() {
                        @Override
                        public void onPayResult(PayResultVO paySuccessEntity) {
                            dismissLoading();
                            // The bottom button reappears only if an 888 mode was loaded. Clearing
                            // scanCode afterwards allows the same customer code to be scanned
                            // again.
                            payButton.setVisibility(payButtonModeVO != null ? View.VISIBLE : View.GONE);
                            scanCode = null;
                            if (null != paySuccessEntity) {
                                ActivityNavigator.startGatheringResult(GatheringScanActivity.this, paySuccessEntity);
                            }
                        }

                        @Override
                        public void onRightsFailure(CharSequence message) {
                            dismissLoading();
                            payButton.setVisibility(payButtonModeVO != null ? View.VISIBLE : View.GONE);
                            // The failure is turned into a result with trade status -1 and the
                            // trimmed message. loadPaymentMethods then resubmits the order and
                            // shows this result whatever the resubmit returns.
                            payResult = new PayResultVO();
                            payResult.setTradeStatus(-1);
                            payResult.setFailReason(message.toString().trim());
                            scanCode = null;
                            loadPaymentMethods();
                        }
                    });
        }
    }

    // The framing rect is read inside a posted runnable, after the scan view has been laid out. If
    // the rect is still null, no overlays are added and the order is not queried. The query runs
    // only after both overlays exist, because applyReceivables writes to tipsText and amountText.
    public final void setupOverlays() {
        getScanView().post(new Runnable() {
            @Override
            public void run() {
                Rect rect = CameraManager.get().getFramingRect();
                if (rect == null) return;
                addSearchView(rect);
                addPayHint(rect);
                requestQueryOrder(GatheringScanActivity.this);
            }
        });
    }

    static void requestQueryOrder(GatheringScanActivity activity) {
        activity.queryOrder();
    }

    // Asks the user to confirm leaving during payment. The dialog cannot be dismissed by the
    // Cancelable flag. Confirming opens the main activity. Choosing "继续支付" runs an empty handler
    // and so leaves the payment running.
    public void goBack() {
        DialogConfig.Builder builder = new DialogConfig.Builder(this);
        builder.setType(1);
        builder.setCancelableFlag(false);
        builder.setNegativeText("继续支付");
        builder.title("确认取消");
        builder.message("正在支付中，是否取消支付？");

        builder.setActionListener(new DialogActionListener() {
            @Override
            public void onConfirm(View view) {
                MainActivityLauncher.startMainActivity(GatheringScanActivity.this);
            }

            @Override
            public void onCancel(View view) {

            }
        });
        builder.build().show();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, the shared BillingApi and CheckoutManager state is reset
        // through their clear methods.
        BillingApi.clear();
        CheckoutManager.clear();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == 6666) {// 底部收款按钮
            // Before any 888 mode is known, tapping the bottom button queries the order again.
            // Once it is known, the tap opens PaymentManager's confirm dialog. In both cases the
            // click still reaches super.onClick.
            if (payButtonModeVO == null) {
                queryOrder();
            } else {
                PaymentManager.getInstance().showConfirmDialog(this, true);
            }
        } else if (v.getId() == R.id.iv_left) {
            // The back arrow returns early, so the base class never handles it directly and the
            // cancel dialog is shown instead.
            goBack();
            return;
        }
        super.onClick(v);
    }

    // Resubmits the current bill and copies the returned trade id into the receivables mode and
    // payInfo for every payment method whose product number matches the receivables mode's product
    // code. Both the success and the failure callback finish by calling showPayResult.
    public final void loadPaymentMethods() {
        payManager.submitCommitOrder(this, billCommit, new PaymentManager.CommitOrderListener() {
            @Override
            public void onPaymentInfo(CommitOrderResponsePaymentInfoVO paymentInfo) {
                if (paymentInfo != null) {
                    for (int i = 0; i < paymentInfo.getPaymentMethodList().size(); i++) {
                        PayInfoVO responseVO = paymentInfo.getPaymentMethodList().get(i);
                        if (responseVO.getProductNo() == PaymentManager.getInstance().getReceivablesMode().getProductCode()) {
                            PaymentManager.getInstance().getReceivablesMode().setTradeId(responseVO.getTradeId());
                            payInfo.setTradeId(responseVO.getTradeId());
                        }
                    }

                }
                showPayResult();
            }

            @Override
            public void onFailure(CharSequence des) {
                showPayResult();
            }
        });
    }

    public final void watchRightsRefusal() {
        payManager.setRightsCallback(new PaymentManager.RefuseRightsListener() {
            @Override
            public void onRightsRefused(RefuseRightsResponseVo vo) {
                // Only in tracker mode 1 does a refusal response leave for the main activity, and
                // only when its success flag is non-null and true.
                if (TrackerManager.getInstance().getMode() == 1) {
                    if (vo.getSuccess() != null && vo.getSuccess()) {
                        //返回首页
                        MainActivityLauncher.startMainActivity(GatheringScanActivity.this);
                    }
                }
            }

            @Override
            public void onRightsFailure(CharSequence message) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity finishes when a started activity returns result code 405.
        if (405 == resultCode) {
            finish();
        }
    }

    @Override
    public void showToast(CharSequence message) {
        super.showToast(message);
        // Clearing scanCode after any toast lets the user rescan the same code once an error has
        // been reported.
        scanCode = null;
    }

    @Override
    public void onScanResult(String langCode) {
        // An empty code or a repeat of the code being paid is dropped. For example, reading "A"
        // twice while its payment is pending starts only one payment.
        if (!StringUtils.isEmpty(langCode) && !langCode.equals(scanCode)) {
            scanCode = langCode;
            doPayment();
        }
    }

    /**
     * 取消支付
     */
    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        PaymentManager.getInstance().showCancelPaymentDialog(this);
    }

    @Override
    public void onPaymentAbilityLoaded(ReceivablesModeDataVO dataList) {
        // A non-null but empty ability list triggers the "none enabled" toast. applyReceivables
        // still runs afterwards, so the amount line is refreshed.
        if (dataList != null && StringUtils4.isEmpty(dataList.getPaymentAbilityList())) {//支付方式没数据
            ToastUtil.show(this, "未启用任何收款方式，请在后台启用后重试");
        }

        if (null != dataList) {
            applyReceivables(dataList);
        }

    }

    public void addSearchView(Rect rect) {
        if (rect == null) return;
        final SearchView searchView = new SearchView(this);
        // Typed codes go straight to doPayment and skip the repeat check that onScanResult
        // applies.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(searchView.getText())) {
                    scanCode = searchView.getText();
                    doPayment();
                }
            }
        });

        int height = DensityUtils.dp2px(this, 40);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, height);
        searchView.setLayoutParams(layoutParams);
        // The bar sits half a bar height above the framing rect. For example, a height of 120px
        // and rect.top 600 give a top margin of 600 − 120 − 60 = 420, so the bar ends at 540,
        // leaving a 60px gap.
        layoutParams.topMargin = rect.top - height - height / 2;
        ((FrameLayout) getScanView().getParent()).addView(searchView);
    }

    public void addPayHint(final Rect rect) {
        if (rect == null) return;
        View view = View.inflate(this, R.layout.ectrade_scan_pay_text, null);
        amountText = (TextView) view.findViewById(R.id.tvPayAmout);
        tipsText = (TextView) view.findViewById(R.id.tv_tips);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        // The hint is placed directly under the framing rect. For cashier modes other than 3001 or
        // 1005, the tip text from the layout is kept.
        layoutParams.topMargin = rect.bottom;
        view.setLayoutParams(layoutParams);
        ((FrameLayout) getScanView().getParent()).addView(view);
        if (3001 == PaymentManager.getInstance().getCashierMode()) {
            tipsText.setText("扫描客户微信/支付宝/银联付款码");
        } else if (1005 == PaymentManager.getInstance().getCashierMode()) {
            tipsText.setText("扫描客户微信付款码");
        }
    }

    /**
     * 根据可用收款方式刷新底部按钮、提示文案和金额
     */
    public final void applyReceivables(ReceivablesModeDataVO dataList) {
        // Entries are applied in list order, so the last entry with a non-empty description
        // decides the tips text. The 3001 and 1005 entries are taken only when they match the
        // cashier mode, so at most that mode's entry becomes scanModeVO.
        if (dataList != null && !StringUtils4.isEmpty(dataList.getPaymentAbilityList())) {
            List<ReceivablesModeVO> l = dataList.getPaymentAbilityList();
            for (int i = 0; i < l.size(); i++) {
                ReceivablesModeVO modeVO = l.get(i);
                if (modeVO != null) {
                    if (888 == modeVO.getProductCode()) {
                        payButtonModeVO = modeVO;
                        payButton.setText(modeVO.getPaymentMethodName());
                        payButton.setVisibility(View.VISIBLE);
                        if (StringUtils.isNotEmpty(modeVO.getPaymentMethodDes())){
                            tipsText.setText(modeVO.getPaymentMethodDes());
                        }
                    } else if (3001 == modeVO.getProductCode()) {
                        if (3001 == PaymentManager.getInstance().getCashierMode()){
                            scanModeVO = modeVO;
                            if (StringUtils.isNotEmpty(modeVO.getPaymentMethodDes())){
                                tipsText.setText(modeVO.getPaymentMethodDes());
                            }
                        }
                    } else if (1005 == modeVO.getProductCode()) {//微信 扫码
                        if(1005 == PaymentManager.getInstance().getCashierMode()){
                            scanModeVO = modeVO;
                            if (StringUtils.isNotEmpty(modeVO.getPaymentMethodDes())){
                                tipsText.setText(modeVO.getPaymentMethodDes());
                            }
                        }
                    }
                }
            }
        }

        // The amount is written only when payInfo already exists. It is prefixed with the currency
        // symbol, for example the symbol followed by "12.50".
        if (payInfo != null) {
            amountText.setText(CurrencyFormatter.getSymbol() + getOrCreatePayInfo().getPaymentAmount());
        }
    }


}
