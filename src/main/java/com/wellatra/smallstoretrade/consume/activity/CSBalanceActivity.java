/*
 * Runs the checkout screen for a consume order, from loading the order through committing the bill
 * to starting payment. onCreate builds the views, creates helpers bound to this activity,
 * registers the submit and payment callbacks, then calls loadOrder, whose result applyOrder stores
 * in orderData and passes to each helper. Submitting commits a zero-buy order directly; otherwise
 * it opens the pay-mode dialog, stores the choice in payMode, and commits with it. onBillCommitted
 * then shows a validation dialog, jumps to the result page, or picks the matching payment info and
 * hands it to pay, which branches on the product code. onDestroy detaches the payment callback and
 * clears the shared checkout state.
 */
package com.wellatra.smallstoretrade.consume.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.ParamsBoxVO;
import com.wellatra.smallstoretrade.billing.vo.PayInfoVO;
import com.wellatra.smallstoretrade.billing.vo.PayResultVO;
import com.wellatra.smallstoretrade.billing.vo.ReceivablesModeVO;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;
import com.wellatra.smallstoretrade.consume.vo.updateConsumeOrder.response.CSUpdateOrderDataVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.AmountFormatter;
import unnamed.ActivityNavigator;
import unnamed.BalanceAmountView;
import unnamed.BalanceHelper;
import unnamed.BalanceViewController;
import unnamed.BottomButtonActions;
import unnamed.CardHelper;
import unnamed.CheckoutManager;
import unnamed.ConsumeAmountViewHolder;
import unnamed.ConsumeOrderManager;
import unnamed.DialogConfig;
import unnamed.GuiderSelectPresenter;
import unnamed.MainActivityLauncher;
import unnamed.OnItemActionListener;
import unnamed.OrderSubmitter;
import unnamed.PaymentManager;
import unnamed.PayTypeDialogManager;
import unnamed.PointsHelper;
import unnamed.RemarksInputHelper;
import unnamed.StringUtils4;
import unnamed.ValidBizDialog;
import unnamed.WeChatShare;

public class CSBalanceActivity extends BaseBalanceActivity {

    /**
     * Taken from the committed bill's paymentInfo in onBillCommitted and copied onto the pay info
     * by pay for product codes 3001 and 1005.
     */
    public BigDecimal paymentAmount;

    public boolean isWaitShareResult = false;//是否等待微信分享返回结果

    /**
     * Stays null until the first applyOrder, and submitPayment returns early while it is null.
     */
    public CSUpdateOrderDataVO orderData;
    /**
     * Set only by the pay-mode dialog; findPayInfo and pay both read its product code.
     */
    public ReceivablesModeVO payMode;
    public OrderSubmitter billCommitter;

    public GuiderSelectPresenter couponHelper;
    public BalanceViewController balanceHelper;
    public PointsHelper pointsHelper;
    public BalanceAmountView bottomButton;
    public ConsumeAmountViewHolder promoHelper;
    public CardHelper cardHelper;
    public RemarksInputHelper payResultHelper;

    public View scrollView;
    public RelativeLayout mainLayout;
    public PayTypeDialogManager<ReceivablesModeVO> payModeSelector;//支付方式弹窗


    @Override
    public BigDecimal getBalanceAmount() {
        // The order amount is turned into a string by concatenating it with "" and then converted,
        // so orderData must already be loaded.
        return AmountFormatter.toBigDecimal(orderData.getOrderAmount() + "");
    }

    @Override
    public void refreshBalance() {
        // A refresh re-requests the order without opening the pay-mode dialog.
        loadOrder(false);
    }

    /**
     * Called after both successful commit paths in onBillCommitted, so the helpers redraw and drop
     * their coupon and points selections.
     */
    public void resetHelpers() {
        balanceHelper.refreshSections();
        couponHelper.clear();
        pointsHelper.clear();
    }

    /**
     * 清除本次结算保存的状态
     */
    public final void clearEcBizState() {
        // These values live in shared managers outside the activity, so they are cleared here;
        // otherwise they would carry over to the next checkout.
        ConsumeOrderManager.reset();
        CheckoutManager.getInstance().ecBizWid = null;
        BalanceHelper.guiderPicked = false;
    }

    /**
     * 提交支付
     */
    public final void submitPayment() {
        if (null == orderData) {
            return;
        }
        // A zero-buy order skips the pay-mode dialog and commits with a null pay mode.
        if (orderData.isZeroBuy()) {
            commitBill(null);
        } else {
            onPayModeNeeded();
        }

    }

    /**
     * 显示选择支付方式dialog
     */
    public final void onPayModeNeeded() {
        showPayModeSelector();
    }

    /*----------------------------以下为初始化View方法-----------------------------*/
    public final void initViews() {
        mNaviBarHelper.setTitle("结算");
        scrollView = this.findViewById(R.id.cs_scroll_view);
        mainLayout = (RelativeLayout) this.findViewById(R.id.balance_main_layout);
        // Hidden until applyOrder makes it visible, so the page does not show before an order is
        // bound.
        mainLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Must run before registerListeners and loadOrder, which use bottomButton and balanceHelper.
     */
    public void initHelpers() {
        couponHelper = new GuiderSelectPresenter(this);
        pointsHelper = new PointsHelper(this);
        promoHelper = new ConsumeAmountViewHolder(this);
        balanceHelper = new BalanceViewController(this);
        payResultHelper = new RemarksInputHelper(this);
        payModeSelector = new PayTypeDialogManager<>(this);
        bottomButton = new BalanceAmountView(this);
        billCommitter = OrderSubmitter.create(this);
        cardHelper = new CardHelper(this);
    }


    public final void onSubmit() {
        submitPayment();
    }

    public final void registerListeners() {
        bottomButton.setOnSubmitListener(new BottomButtonActions.OnClickAction() {
            @Override
            public void onClick(View button) {
                onSubmit();
            }
        });
        // The callback is set on a singleton and is reset to null in onDestroy, so the manager
        // does not keep a reference to a finished activity; rights failures are ignored here.
        PaymentManager.getInstance().setPayCallback(new PaymentManager.PayCallback() {

            @Override
            public void onRightsFailure(CharSequence reason) {
            }

            @Override
            public void onPayResult(PayResultVO payResultModel) {
                // A null result does not open the result page.
                if (payResultModel != null) {
                    ActivityNavigator.startGatheringResult(CSBalanceActivity.this, payResultModel);
                }
            }
        });
    }

    /*----------------------------以下为commit bill订单提交–回调-----------------------------*/

    public void onBillCommitted(BillCommitVO billCommitModel) {
        if (null == billCommitModel) {
            return;
        }
        PaymentManager.getInstance().setBillCommit(billCommitModel);

        // Zero is treated as no id, so only a non-zero id overwrites the stored shop id.
        if (0 != billCommitModel.ecBizWid) {//保存店铺id
            CheckoutManager.getInstance().ecBizWid = billCommitModel.ecBizWid;
        }

        // A failed validation takes precedence: the dialog is shown and neither the finish page
        // nor payment is started.
        if (null != billCommitModel.getValidBizResult() && !billCommitModel.getValidBizResult().isValidSuccess()){
            //支付前信息校验
            showValidDialog(billCommitModel);
        }else {

            if (billCommitModel.isJumpToOrderFinishPage) {

                // Trade status 1 is set and only the first entry of the order list is copied. If
                // the list is empty there is no navigation, but the helpers are still reset.
                PayResultVO payResultVO = new PayResultVO();
                payResultVO.setTradeStatus(1);
                if (!StringUtils4.isEmpty(billCommitModel.orderInfo.getOrderList())) {
                    List<ParamsBoxVO> orderList = new ArrayList<>();
                    ParamsBoxVO paramsBoxVO = new ParamsBoxVO();
                    paramsBoxVO.setOrderNo(billCommitModel.orderInfo.getOrderList().get(0).getOrderNo());
                    paramsBoxVO.setPid(billCommitModel.orderInfo.getOrderList().get(0).getPid());
                    orderList.add(paramsBoxVO);
                    payResultVO.setOrderList(orderList);
                    payResultVO.setParentOrderNo(billCommitModel.orderInfo.parentOrderNo + "");
                    ActivityNavigator.startGatheringResult(CSBalanceActivity.this, payResultVO);
                }
                resetHelpers();
            } else {

                if (billCommitModel != null && billCommitModel.paymentInfo != null) {
                    paymentAmount = billCommitModel.paymentInfo.paymentAmount;
                }

                // findPayInfo needs payMode to have been chosen in the dialog; the parent order
                // number is passed along with it.
                pay(findPayInfo(billCommitModel), billCommitModel.orderInfo.parentOrderNo);
                resetHelpers();
            }
        }
    }


    //支付方式弹窗
    public void showPayModeSelector() {
        payModeSelector.show();
        // Each selection stores the mode on the activity and in PaymentManager before committing,
        // because findPayInfo and pay read it back later.
        payModeSelector.setOnSelectListener(new PayTypeDialogManager.OnSelectListener<ReceivablesModeVO>() {
            @Override
            public void onSelect(ReceivablesModeVO product, final int position) {
                payMode = product;
                PaymentManager.getInstance().setReceivablesMode(product);
                commitBill(payMode);

            }
        });
    }

    /**
     * 支付前信息校验错误弹窗
     */
    public final void showValidDialog(BillCommitVO billCommitModel) {

        // The dialog is built from the failed validation info and the committer's current request
        // params.
        ValidBizDialog validBizDialog = ValidBizDialog.create(billCommitModel.getValidBizResult().getValidBizInfo(),billCommitter.getParams());
        validBizDialog.setDismissListener(new ValidBizDialog.DismissListener() {
        });
        validBizDialog.setActionListener(new ValidBizDialog.ActionListener() {
            @Override
            public void onAction() {
                // The dialog action clears and reloads the card, drops the check token, closes the
                // pay dialog and reloads the order, so the next submit uses fresh data.
                cardHelper.clear();
                cardHelper.reload();
                billCommitter.setCheckToken(null);
                payModeSelector.dismiss();
                loadOrder(false);
            }
        });

        DialogConfig.Builder dialogBuilder = new DialogConfig.Builder(this);
        dialogBuilder.setCustomView(validBizDialog);
        dialogBuilder.cancelable(false);
        dialogBuilder.setStyle(R.style.dialog_bottom_animation);
        dialogBuilder.setItemActionListener(new OnItemActionListener() {
            @Override
            public void onItemAction(View view, String tag, int position) {

            }
        });

        DialogConfig dialogConfig = dialogBuilder.build();
        dialogConfig.show();
    }

    public final void loadOrder(final boolean isShowPayModeDialog) {

        // The buttons are updated before the request, not when the order arrives.
        balanceHelper.updateButtons();
        ConsumeOrderManager.getInstance().getConsumeBizInfo().setStep("2");//设置当前页面
        ConsumeOrderManager.forActivity(this).requestOrder(new ConsumeOrderManager.OrderListener() {
            @Override
            public void onOrderLoaded(CSUpdateOrderDataVO result) {
                ConsumeOrderManager.markSynced();
                applyOrder(result, isShowPayModeDialog);
            }

            @Override
            public void onOrderFailed(CharSequence reason) {

                // On failure the cached order is applied instead, so the page still renders with
                // whatever order the manager last kept.
                ConsumeOrderManager.markFailed();
                applyOrder(ConsumeOrderManager.getCachedOrder(), isShowPayModeDialog);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every helper gets each result and decides by requestCode whether it applies.
        cardHelper.refresh();
        couponHelper.onActivityResult(requestCode, resultCode, data);
        pointsHelper.onActivityResult(requestCode, resultCode, data);
        balanceHelper.onActivityResult(requestCode, resultCode, data);
        payResultHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_consume_activity_csbalance);
        initViews();
        initHelpers();
        registerListeners();
        loadOrder(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any open pay dialog before the callback is detached and the checkout state is
        // cleared.
        if (payModeSelector != null)
            payModeSelector.dismiss();
        PaymentManager.getInstance().setPayCallback(null);
        clearEcBizState();
    }

    @Override
    public void onPause() {
        super.onPause();
        payResultHelper.hideCursor();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After returning from the WeChat share started by pay, the main activity is opened with
        // message 0 instead of staying on checkout.
        if (isWaitShareResult) {
            MainActivityLauncher.startMainActivityWithMsg(this, 0);
        }
    }


    public final void commitBill(ReceivablesModeVO payMode) {

        // Passes the chosen mode (null for zero-buy), the current order's confirm key, the
        // zero-buy flag, three null arguments, the remarks and the constant 3. Errors are ignored
        // here; only success goes on to onBillCommitted.
        billCommitter.submit(payMode, orderData.confirmOrderKey, orderData.isZeroBuy(),
                null, null, null, payResultHelper.getRemarks(), 3, new OrderSubmitter.OrderCallback() {
                    @Override
                    public void onError(CharSequence reason) {
                    }

                    @Override
                    public void onSuccess(BillCommitVO billCommitModel) {
                        onBillCommitted(billCommitModel);
                    }
                });

    }

    public final void applyOrder(CSUpdateOrderDataVO orderData, boolean isShowPayModeDialog) {

        // Stored before the helpers bind so submitPayment and getBalanceAmount see the new order;
        // every call in this class passes false for the dialog flag.
        this.orderData = orderData;
        mainLayout.setVisibility(View.VISIBLE);
        couponHelper.showGuiderInfo(orderData);
        pointsHelper.bindOrder(orderData);
        promoHelper.bindOrderAmount(orderData);
        balanceHelper.updateOrder(orderData);
        bottomButton.bindOrder(orderData);
        if (isShowPayModeDialog) {
            onPayModeNeeded();
        }
        // Posting the invalidate makes it run on a later turn of the view's message queue, after
        // the helpers have changed the views.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.invalidate();
            }
        });
    }

    /**
     * Returns the first payment method whose product number equals payMode's code, after copying
     * the bill's total amount onto it. For example, with methods 1005 and 3001 and payMode 3001,
     * the second entry is returned with that amount. An empty PayInfoVO is returned when nothing
     * matches or any list along the path is null.
     */
    public PayInfoVO findPayInfo(BillCommitVO billCommitModel) {

        if (null != billCommitModel && null != billCommitModel.paymentInfo && null != billCommitModel.paymentInfo.getPaymentMethodList()) {

            for (int i = 0; i < billCommitModel.paymentInfo.getPaymentMethodList().size(); i++) {
                if (billCommitModel.paymentInfo.getPaymentMethodList().get(i).getProductNo() == payMode.getProductCode()) {
                    billCommitModel.paymentInfo.getPaymentMethodList().get(i).setPaymentAmount(billCommitModel.paymentInfo.paymentAmount);
                    return billCommitModel.paymentInfo.getPaymentMethodList().get(i);
                }
            }
            return new PayInfoVO();
        } else {
            return new PayInfoVO();
        }
    }


    public void pay(PayInfoVO payModel, long parentOrderNO) {
        // The partner mode is copied onto the mode stored in PaymentManager before branching. The
        // special-product check comes before the 3001 and 1005 cases, so a special product shows
        // the collect dialog whatever its code. Codes not listed start nothing.
        PaymentManager.getInstance().getReceivablesMode().setFinancePaymentMode(payModel.getPartnerMode());
        if (999 == payMode.getProductCode()) {
            isWaitShareResult = true;
            String betempDialogMessage = "您心仪的商品已下单，快来支付吧~";
            WeChatShare.shareWebpageDefault(this, payModel.getShareUrl(), "请您支付", betempDialogMessage, BitmapFactory.decodeResource(getResources(), R.drawable.common_icon_share_wechat_friend));

        } else if (PaymentManager.getInstance().isSpecialProduct()) {
            PaymentManager.getInstance().showCollectDialog(CSBalanceActivity.this);
        } else if (3001 == payMode.getProductCode()) {
            PaymentManager.getInstance().setCashierMode(3001);
            payModel.setPaymentAmount(paymentAmount);
            PaymentManager.getInstance().startRequest(this);
        } else if (1005 == payMode.getProductCode()) {
            PaymentManager.getInstance().setCashierMode(1005);
            payModel.setPaymentAmount(paymentAmount);
            PaymentManager.getInstance().startRequest(this);
        }
    }


}
