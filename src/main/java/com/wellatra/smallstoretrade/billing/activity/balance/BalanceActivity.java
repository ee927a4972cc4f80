/*
 * Runs the checkout ("结算") screen: it binds the current order to a set of section controllers,
 * validates the order, submits it and routes the result to a result page or a payment flow. On
 * create it leaves for the main screen if the order has no goods, and otherwise builds views,
 * controllers and listeners in that order before asking for an order update. Each update result
 * goes through onOrderUpdated and renderOrder, which store it in updateOrderDataVO and bind it to
 * every controller. A submit click runs validateAndCommit, then either submits directly for a
 * zero-buy order or opens the pay-type dialog, whose choice is stored in selectedReceivablesMode
 * and sent to submitOrder. The commit result lands in onCommitOrderSuccess, which uses that stored
 * mode and paymentAmount in goToPayment. Order state is also shared through the static
 * CheckoutManager, PaymentManager, BalanceHelper and WholeOrderDiscountManager, which onDestroy,
 * back navigation and onResume clear.
 */
package com.wellatra.smallstoretrade.billing.activity.balance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.contract.BalanceContract$Presenter;
import com.wellatra.smallstoretrade.billing.presenter.BalancePresenter;
import com.wellatra.smallstoretrade.billing.vo.AddressVO;
import com.wellatra.smallstoretrade.billing.vo.ParamsBoxVO;
import com.wellatra.smallstoretrade.billing.vo.PayInfoVO;
import com.wellatra.smallstoretrade.billing.vo.PayResultVO;
import com.wellatra.smallstoretrade.billing.vo.ReceivablesModeVO;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.ValidBizResultVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.request.UpdateOrderRequestVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.request.UsedEntireOrderDiscountInfoRequestVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.CommodityVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.CustomFieldVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.DiscountActivityValidResultVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UnableFactorListVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.UpdateOrderDataVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountManager;
import unnamed.ActivityNavigator;
import unnamed.AmountFormatter;
import unnamed.BalanceGoodsController;
import unnamed.BalanceHelper;
import unnamed.BalanceIdCardPresenter;
import unnamed.BalanceView;
import unnamed.BarterController;
import unnamed.CheckoutManager;
import unnamed.ClickUtils;
import unnamed.CouponController;
import unnamed.DeliveryOptionController;
import unnamed.DialogConfig;
import unnamed.DialogClickListener;
import unnamed.DiscountActivityController;
import unnamed.GiftGoodsController;
import unnamed.MainActivityLauncher;
import unnamed.OnItemActionListener;
import unnamed.OrderSubmitter;
import unnamed.PayTypeDialogManager;
import unnamed.ValidBizDialog;
import unnamed.PaymentManager;
import unnamed.RemarkController;
import unnamed.SelfDefinedParamsController;
import unnamed.StringUtils4;
import unnamed.UpdateOrderPriceHolder;
import unnamed.WeChatShare;
import unnamed.WholeOrderDiscountManager;

/**
 * 结算页
 */
@PresenterInject(BalancePresenter.class)
public class BalanceActivity extends BaseBalanceActivity<BalanceContract$Presenter> implements BalanceView {

    /**
     * Found in initView; after each render, renderOrder posts an invalidate on it.
     */
    public View scrollView;
    /**
     * Hidden in initView and shown in renderOrder, so the page only appears once order data has
     * been bound.
     */
    public RelativeLayout mainLayout;
    /**
     * Set only by resetAfterPayment; once true, the back button goes home through PaymentManager
     * instead of clearing state and finishing.
     */
    public boolean isPaymentComplete;
    /**
     * Taken from the commit result's paymentInfo; goToPayment copies it into the PayInfoVO for the
     * 3001 and 1005 branches.
     */
    public BigDecimal paymentAmount;
    /**
     * 配送
     */
    public DeliveryOptionController deliveryOptionController;
    public BalanceGoodsController balanceGoodsController;
    public GiftGoodsController giftGoodsController;
    public CouponController couponController;
    public BarterController barterController;
    public BalanceIdCardPresenter idCardController;
    public SelfDefinedParamsController selfDefinedParamsController;
    public DiscountActivityController discountActivityController;
    public UpdateOrderPriceHolder orderAmountController;
    public PayTypeDialogManager<ReceivablesModeVO> balacePayTypeDialogManager;
    public OrderSubmitter orderSubmitter;
    public RemarkController remarkController;
    /**
     * The last order passed to renderOrder; validateAndCommit does nothing while it is null, and
     * submitOrder reads its confirmOrderKey.
     */
    public UpdateOrderDataVO updateOrderDataVO;
    /**
     * Set when the user picks an item in the pay-type dialog; findPayInfo matches payment methods
     * against its product code, and goToPayment branches on that code.
     */
    public ReceivablesModeVO selectedReceivablesMode;
    /**
     * Set only in the 999 branch of goToPayment, so returning to this screen afterwards clears the
     * checkout singletons and opens the main activity.
     */
    public boolean needsRefreshOnResume;

    /**
     * Also stops the gift section's loading indicator, which requestOrderUpdate starts.
     */
    @Override
    public void hideProgress() {
        super.hideProgress();
        giftGoodsController.hideLoading();
    }

    @Override
    public BigDecimal getBalanceAmount() {
        // Requires renderOrder to have run, since updateOrderDataVO starts null; the amount is
        // concatenated into a string before it is parsed.
        return AmountFormatter.parse("" + updateOrderDataVO.orderAmount);
    }

    @Override
    public void refreshBalance() {
        // Uses fromUser false, so renderOrder will not reopen the pay-type dialog and will run its
        // invalid-goods and discount checks.
        requestOrderUpdate(false);
    }

    /** The remark changed while being typed: the next update sends it. */
    public void onRemarksEdited() {
        BalanceHelper.invalidate();
    }

    /**
     * Called after a commit that jumps to the finish page; the flag it sets also changes what the
     * back button does.
     */
    public void resetAfterPayment() {
        deliveryOptionController.setAddressEnabled(false);
        isPaymentComplete = true;
        //支付完成后其他板块不可编辑
        giftGoodsController.disable();
        deliveryOptionController.disableInputs();
        couponController.disable();
        barterController.disable();
        selfDefinedParamsController.disableAll();
    }

    /**
     * Run from onDestroy and from back navigation so a later checkout does not inherit this
     * order's coupons, confirm info or payment state.
     */
    public final void clearOrderState() {
        UpdateOrderRequestVO requestVO = CheckoutManager.getRequest();
        // Must run before setDiscountInfo(null) below, because it works on the discount info
        // object that the later call drops.
        requestVO.getDiscountInfo().removeAllCouponsAndCodes();
        requestVO.removeAllCouponsUnusedActivity();
        requestVO.setConfirmBizInfoReq(null);
        requestVO.setDiscountInfo(null);
        PaymentManager.getInstance().clearInstance();
        BalanceHelper.pendingUpdate = false;
    }

    /**
     * Runs the checks in a fixed order and stops at the first one that fails: the business
     * validation result, the price notice, ID card input, delivery, the commit switch, then custom
     * fields.
     */
    public final void validateAndCommit() {
        if (updateOrderDataVO == null) {
            return;
        }
        //校验订单
        final ValidBizResultVO validBizResultVO = updateOrderDataVO.getValidBizResult();
        if (!validBizResultVO.validSuccess) {
            // Shows either a dialog or a toast, depending on the validation result's dialog style.
            showValidationDialog();
            return;
        }

        if (!orderAmountController.checkNotice()) {
            return;
        }
        if (!idCardController.validateOrderInput()) {
            return;
        }
        if (!deliveryOptionController.validateSubmit()) {
            return;
        }

        // When commit is disabled, only the first unable reason is toasted; an empty or missing
        // reason list returns without any message.
        if (!updateOrderDataVO.getCommitOrderSwitches().getEnableCommit()) {
            List<UnableFactorListVO> unableFactorList = updateOrderDataVO.getCommitOrderSwitches().unableFactorList;
            if (!StringUtils4.isEmpty(unableFactorList)) {
                String content = unableFactorList.get(0).unableCommitReason;
                showToast(content);
            }
            return;
        }
        //校验并获取自定义字段的数据
        ArrayList<CustomFieldVO> customFieldList = selfDefinedParamsController.collectValues();
        if (!selfDefinedParamsController.validateAll(customFieldList)) {
            return;
        }
        // A zero-buy order is submitted with a null receivables mode and skips the pay-type
        // dialog.
        if (CheckoutManager.getOrderData().isZeroBuy()) {
            //零元购不需要收银台弹框选择
            submitOrder(null);
        } else {
            zFindReceivablesMode();
        }
    }

    /**
     * 选择支付方式并提交
     */
    public final void zFindReceivablesMode() {
        // Both validateAndCommit and renderOrder with fromUser true reach the pay-type dialog
        // through this delegate.
        chooseReceivables();
    }

    /**
     * Must run after setContentView, since it looks up views from the inflated layout.
     */
    public final void initView() {
        mNaviBarHelper.naviBar.setNaviTitle("结算");
        scrollView = findViewById(R.id.mScrollView);
        mainLayout = (RelativeLayout) findViewById(R.id.balance_main_layout);
        //隐藏主界面
        mainLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Each controller is handed this activity; this must run before initListeners and renderOrder,
     * which dereference every field set here.
     */
    public void initControllers() {
        deliveryOptionController = new DeliveryOptionController(this);
        balanceGoodsController = new BalanceGoodsController(this);
        giftGoodsController = new GiftGoodsController(this);
        couponController = new CouponController(this);
        barterController = new BarterController(this);
        idCardController = new BalanceIdCardPresenter(this);
        selfDefinedParamsController = new SelfDefinedParamsController(this);
        discountActivityController = new DiscountActivityController(this);
        orderAmountController = new UpdateOrderPriceHolder(this);
        balacePayTypeDialogManager = new PayTypeDialogManager<>(this);
        orderSubmitter = OrderSubmitter.create(this);
        remarkController = new RemarkController(this);
    }

    /**
     * True only when both the commodity list and the gift list count as empty for
     * StringUtils4.isEmpty.
     */
    public final boolean isOrderEmpty() {
        List<CommodityVO> simpleCommodityList = CheckoutManager.getOrderData().getCommodity();
        List<CommodityVO> giftList = CheckoutManager.getOrderData().getGiftList();
        return StringUtils4.isEmpty(simpleCommodityList) && StringUtils4.isEmpty(giftList);
    }

    public final void onSubmitClick() {
        validateAndCommit();
    }

    /**
     * Shown when a commit result fails business validation; the dialog cannot be cancelled, so the
     * user leaves it through the validation view's action.
     */
    public final void showPaymentAmountUncertainDialog(BillCommitVO billCommitVO) {
        ValidBizDialog paymentAmountUncertainView = ValidBizDialog.create(
                billCommitVO.getValidBizResult().getValidBizInfo(), orderSubmitter.getParams());
        paymentAmountUncertainView.setDismissListener(new ValidBizDialog.DismissListener() {
        });

        paymentAmountUncertainView.setActionListener(new ValidBizDialog.ActionListener() {
            @Override
            public void onAction() {
                // The action drops the selected discount activities, the whole-order discount and
                // the check token, closes the pay-type dialog, then requests a fresh update so the
                // next submit uses a recalculated order.
                discountActivityController.clearSelected();
                discountActivityController.closeWholeOrderDiscount();
                orderSubmitter.setCheckToken(null);
                balacePayTypeDialogManager.dismiss();
                requestOrderUpdate(false);
            }
        });
        DialogConfig.Builder paymentAmountUncertainDialog = new DialogConfig.Builder(this);
        paymentAmountUncertainDialog.setCustomView(paymentAmountUncertainView);
        paymentAmountUncertainDialog.setCancelable(false);
        paymentAmountUncertainDialog.setAnimationStyle(R.style.dialog_bottom_animation);
        paymentAmountUncertainDialog.setOnItemActionListener(new OnItemActionListener() {
            @Override
            public void onItemAction(View view, String data, int position) {
            }
        });
        DialogConfig dialog = paymentAmountUncertainDialog.build();
        dialog.show();
    }

    /**
     * Resets the static whole-order discount selection and role list, and the role type on the
     * shared request; renderOrder calls it when the discount result type is 6.
     */
    public final void clearDiscountInfo() {
        WholeOrderDiscountManager.setUsedDiscountInfo((UsedEntireOrderDiscountInfoRequestVO) null);
        //清空设置的roleList
        WholeOrderDiscountManager.setRoleList2((List) null);
        CheckoutManager.getRequest().getConfirmBizInfoReq().setRoleType(null);
    }

    /**
     * The request is keyed by the checkout request's ecBizWid; the loaded addresses arrive in
     * onAddressLoaded.
     */
    public void requestAddressList() {
        Map<String, Object> params = new HashMap<>();
        params.put("ecBizWid", CheckoutManager.getRequest().getEcBizWid());
        this.presenter.loadAddress(params);
    }

    public final void initListeners() {
        // A delivery change asks the discount section to refresh, since the available discounts
        // can depend on delivery.
        deliveryOptionController.setDeliveryChangeListener(new DeliveryOptionController.DeliveryChangeListener() {
            @Override
            public void onDeliveryChanged() {
                discountActivityController.refreshDiscounts();
            }
        });
        // The submit button is wired through a single-click listener, and every click goes through
        // validateAndCommit.
        orderAmountController.setOnSubmitClickListener(new ClickUtils.OnSingleClickListener() {
            @Override
            public void onClick(View v) {
                //提交订单
                onSubmitClick();
            }
        });
    }

    /**
     * 选择支付模式弹框
     */
    public void chooseReceivables() {
        // On selection, the mode is stored both in the field and in PaymentManager before
        // submitting, because findPayInfo and goToPayment read the field after the commit returns.
        PayTypeDialogManager<ReceivablesModeVO> dialogManager = this.balacePayTypeDialogManager;
        dialogManager.show();
        dialogManager.setOnSelectListener(new PayTypeDialogManager.OnSelectListener<ReceivablesModeVO>() {
            @Override
            public void onSelect(ReceivablesModeVO receivablesModeData, int position) {
                selectedReceivablesMode = receivablesModeData;
                PaymentManager.getInstance().setReceivablesMode(receivablesModeData);
                submitOrder(receivablesModeData);
            }
        });
    }

    public final void showValidationDialog() {
        // Dialog-style results get a confirm and cancel dialog; other results are only toasted.
        if (updateOrderDataVO.getValidBizResult().isShowDialogStyle()) {
            DialogConfig.Builder builder = new DialogConfig.Builder(this);
            builder.setType(1);
            builder.setCanceledOnTouchOutside(false);
            builder.setMessage(updateOrderDataVO.getValidBizResult().validBizInfo);
            builder.setCancelText(getString(R.string.eccommon_cancel));
            builder.setConfirmText(getString(R.string.eccommon_screen_sure));
            builder.setOnConfirmClickListener(new DialogClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirm only shows a toast when the account cannot open membership;
                    // otherwise it has no further effect here.
                    if (!AccountManager.getInstance().canOpenMember()) {
                        showToast("您的账号无开通会员权限，请联系店长");
                    }
                }
            });
            builder.build().show();
        } else {
            showToast(updateOrderDataVO.getValidBizResult().validBizInfo);
        }
    }

    /**
     * The fromUser flag is passed through to renderOrder on both paths; on success the new order
     * is rendered, and on failure the cached order is re-rendered.
     */
    public final void requestOrderUpdate(final boolean fromUser) {
        giftGoodsController.showLoading();
        //请求订单更新
        BalanceHelper.with(this).updateOrder(new BalanceHelper.UpdateOrderCallback() {
            @Override
            public void onSuccess(UpdateOrderDataVO order) {
                onOrderUpdated(order, fromUser);
            }

            @Override
            public void onFail(CharSequence msg) {
                reloadOrder(fromUser);
            }
        });
    }

    /**
     * Drops the selected coupons and points, then renders the order CheckoutManager already holds.
     */
    public final void reloadOrder(boolean fromUser) {
        BalanceHelper.clearSelectedCoupons();
        BalanceHelper.clearSelectedPoints();
        renderOrder(CheckoutManager.getOrderData(), fromUser);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1002, the delivery inputs are cleared only when result data came back.
        if (requestCode == 1002 && data != null) {
            deliveryOptionController.clearInputs();
        }

        // For 5123, the discount section refreshes only on RESULT_OK; every other request code
        // refreshes it unconditionally.
        if (requestCode == 5123) {
            if (resultCode == Activity.RESULT_OK) {
                discountActivityController.refreshAfterResult();
            }
        } else {
            discountActivityController.refreshAfterResult();
        }

        // The result is then forwarded to each section controller whatever the request code, and
        // each controller filters it.
        deliveryOptionController.onActivityResult(requestCode,
                resultCode, data);
        giftGoodsController.onActivityResult(requestCode, resultCode, data);
        couponController.onActivityResult(requestCode, resultCode, data);
        barterController.onActivityResult(requestCode, resultCode, data);

        idCardController.onActivityResult(requestCode, resultCode, data);
        selfDefinedParamsController.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        //没有商品时回到主界面
        if (isOrderEmpty()) {
            MainActivityLauncher.startMainActivity(this);
            finish();
            return;
        }
        setContentView(R.layout.ectrade_bill_activity_balance);
        initView();
        initControllers();
        initListeners();
        // Sends the update request and then renders the order data CheckoutManager already holds;
        // the update callback renders again when it arrives.
        requestOrderUpdate(false);
        onOrderUpdated(CheckoutManager.getOrderData(), false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (balacePayTypeDialogManager != null) {
            balacePayTypeDialogManager.dismiss();
        }
        if (deliveryOptionController != null) {
            deliveryOptionController.dismissDialogs();
        }
        // Runs even when onCreate left early for an empty order.
        clearOrderState();
    }

    @Override
    public void onNaviLeftClick(View view) {
        if (isPaymentComplete) {
            //支付完成不能返回上一界面,只能返回主界面
            PaymentManager.getInstance().backToHome(this);
        } else {
            clearOrderState();
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (giftGoodsController != null) {
            giftGoodsController.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only true after the 999 share branch, so coming back from sharing resets all checkout
        // state and returns to the main activity.
        if (needsRefreshOnResume) {
            CheckoutManager.clear();
            PaymentManager.getInstance().clearInstance();
            PaymentManager.getInstance().clearInstance();
            CheckoutManager.clear();
            WholeOrderDiscountManager.reset();
            BalanceHelper.clear();
            MainActivityLauncher.startMainActivityWithMsg(this, 0);
        }
    }

    /**
     * Cached coupons and codes are cleared before rendering; if discount validation fails with
     * type 3, the message is toasted and reloadOrder renders the cached order again without
     * selected coupons and points.
     */
    public final void onOrderUpdated(UpdateOrderDataVO order, boolean fromUser) {
        BalanceHelper.clearCachedCoupons();
        BalanceHelper.clearCachedCodes();
        renderOrder(order, fromUser);
        DiscountActivityValidResultVO validResult = order.getPaymentInfo().getDiscountCombinationInfo().getDiscountActivityValidResult();
        if (!validResult.isValidSuccess() && validResult.getValidBizType() == 3) {
            showToast(validResult.getValidBizInfo());
            reloadOrder(fromUser);
        }
    }

    /**
     * 提交订单
     *
     * @param receivablesMode
     */
    public final void submitOrder(ReceivablesModeVO receivablesMode) {
        // Sends the chosen mode (null for zero-buy), the last rendered order's confirmOrderKey,
        // contact phone and name, custom field values, the remark and a fixed 6; only success is
        // handled, in onCommitOrderSuccess.
        orderSubmitter.submit(receivablesMode,
                updateOrderDataVO.confirmOrderKey,
                CheckoutManager.getOrderData().isZeroBuy(), deliveryOptionController.getPhone(), deliveryOptionController.getSelfName(),
                selfDefinedParamsController.collectValues(),
                remarkController.getComment2(),
                6,
                new OrderSubmitter.OrderCallback() {
                    @Override
                    public void onSuccess(BillCommitVO billCommitVO) {
                        onCommitOrderSuccess(billCommitVO);
                    }

                    @Override
                    public void onError(CharSequence errorMsg) {

                    }
                });
    }

    /**
     * 提交成功后,页面跳转
     *
     * @param commitModel
     */
    @Override
    public void onCommitOrderSuccess(BillCommitVO commitModel) {
        // A null result is ignored; otherwise the commit is stored in PaymentManager before any
        // branch is taken.
        if (commitModel == null) {
            return;
        }
        PaymentManager.getInstance().setBillCommit(commitModel);
        // A non-zero ecBizWid from the commit replaces the request's value, so later address loads
        // and updates use it.
        if (commitModel.ecBizWid != 0L) {
            CheckoutManager.getRequest().ecBizWid = commitModel.ecBizWid;
        }
        ValidBizResultVO result = commitModel.validBizResult;
        // A failed validation result opens the uncertain-amount dialog instead of going on to the
        // result page or to payment.
        if (result != null && !result.isValidSuccess()) {
            showPaymentAmountUncertainDialog(commitModel);
        } else {
            // The result page gets trade status 1 and only the first order's number and pid; with
            // an empty order list there is no navigation, but editing is still locked.
            if (commitModel.isJumpToOrderFinishPage) {
                //支付完成界面
                PayResultVO payResultVO = new PayResultVO();
                payResultVO.setTradeStatus(1);
                if (!StringUtils4.isEmpty(commitModel.orderInfo.getOrderList())) {
                    List<ParamsBoxVO> paramList = new ArrayList<>();
                    ParamsBoxVO paramItem = new ParamsBoxVO();
                    paramItem.setOrderNo(commitModel.orderInfo.getOrderList().get(0).getOrderNo());
                    paramItem.setPid(commitModel.orderInfo.getOrderList().get(0).getPid());
                    paramList.add(paramItem);
                    payResultVO.setOrderList(paramList);
                    payResultVO.setParentOrderNo("" + commitModel.orderInfo.parentOrderNo);
                    ActivityNavigator.startGatheringResult(this, payResultVO);
                }
                resetAfterPayment();
            } else {
                //执行支付操作
                if (commitModel != null && commitModel.paymentInfo != null) {
                    // Saved for goToPayment, which puts it on the pay info for the 3001 and 1005
                    // modes.
                    paymentAmount = commitModel.paymentInfo.paymentAmount;
                }
                goToPayment(findPayInfo(commitModel), commitModel.orderInfo.parentOrderNo);
            }
        }

    }

    /**
     * Returns the payment method whose product number equals the selected mode's product code,
     * after setting its amount to the order total; for example, with three methods and a match at
     * index 1, that method is returned with paymentAmount set to the total. It returns an empty
     * PayInfoVO when no mode is selected, the list is missing, or nothing matches.
     */
    public PayInfoVO findPayInfo(BillCommitVO billCommitVO) {
        if (billCommitVO != null && billCommitVO.paymentInfo != null && billCommitVO.paymentInfo.getPaymentMethodList() != null) {
            for (int i = 0; i < billCommitVO.paymentInfo.getPaymentMethodList().size(); i++) {

                if (selectedReceivablesMode == null) {
                    return new PayInfoVO();
                }

                if (billCommitVO.paymentInfo.getPaymentMethodList().get(i).getProductNo() == selectedReceivablesMode.getProductCode()) {
                    billCommitVO.paymentInfo.getPaymentMethodList().get(i).setPaymentAmount(billCommitVO.paymentInfo.paymentAmount);
                    return billCommitVO.paymentInfo.getPaymentMethodList().get(i);
                }

            }
        }
        return new PayInfoVO();
    }

    @Override
    public void onRequestFail(CharSequence message) {
        showToast(message);
    }

    /**
     * Binds the order to every section before any follow-up checks; the fromUser value then
     * decides between reopening the pay-type dialog and running the passive warnings.
     */
    public final void renderOrder(UpdateOrderDataVO orderDataVO, boolean fromUser) {
        //显示页面
        mainLayout.setVisibility(View.VISIBLE);
        updateOrderDataVO = orderDataVO;
        deliveryOptionController.setOrderData(orderDataVO);
        balanceGoodsController.bindOrder(orderDataVO);
        giftGoodsController.bindOrder(orderDataVO);
        couponController.bindOrder(orderDataVO);
        barterController.bindOrder(orderDataVO);
        idCardController.bindOrderData(orderDataVO);
        selfDefinedParamsController.renderFields(orderDataVO);
        orderAmountController.bindData(orderDataVO);
        remarkController.bindOrder(orderDataVO);


        if (fromUser) {
            zFindReceivablesMode();
        }

        if (!fromUser) {
            //提示第一个无效商品
            for (int i = 0; i < updateOrderDataVO.getCommodity().size(); i++) {
                CommodityVO isValidVo = updateOrderDataVO.getCommodity().get(i);
                if (!isValidVo.isValid()) {
                    showToast(isValidVo.getInvalidReason());
                    break;
                }
            }

            DiscountActivityValidResultVO discountActivityValidResultVO = updateOrderDataVO.getPaymentInfo().getDiscountCombinationInfo().getDiscountActivityValidResult();
            // Result type 6 clears the whole-order discount state before toasting its message,
            // while type 14 only toasts.
            if (discountActivityValidResultVO.getValidBizType() == 6) {
                clearDiscountInfo();
                discountActivityController.clearWholeOrderDiscount();
                showToast(discountActivityValidResultVO.getValidBizInfo());
            } else if (discountActivityValidResultVO.getValidBizType() == 14) {
                showToast(discountActivityValidResultVO.getValidBizInfo());
            }
        }

        // Posting defers the invalidate until after the views bound above have been laid out.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.invalidate();
            }
        });
    }

    @Override
    public void onAddressLoaded(AddressVO addressData) {
        if (addressData != null) {
            deliveryOptionController.showAddressPicker(addressData.getAddressList());
        }
    }

    public void goToPayment(PayInfoVO data, long parentOrderNo) {
        // Sets the finance payment mode on PaymentManager's stored receivables mode before any
        // branch, so it is set even for codes with no branch below.
        PaymentManager.getInstance().getReceivablesMode().setFinancePaymentMode(data.getPartnerMode());
        // Product code 999 marks the screen for reset on resume, shares a payment link through
        // WeChat, and returns before the other branches.
        if (999 == selectedReceivablesMode.getProductCode()) {
            this.needsRefreshOnResume = true;
            //微信分享
            WeChatShare.shareWebpageDefault(this, data.getShareUrl(), "请您支付", "您心仪的商品已下单，快来支付吧~"
                    , BitmapFactory.decodeResource(getResources(), R.drawable.common_icon_share_wechat_friend));
            return;
        }
        // A special product opens the collect dialog and takes precedence over the 3001 and 1005
        // branches; any other code does nothing more after the finance mode is set.
        if (PaymentManager.getInstance().isSpecialProduct()) {
            PaymentManager.getInstance().showCollectDialog(this);
        } else if (3001 == selectedReceivablesMode.getProductCode()) {
            PaymentManager.getInstance().setCashierMode(3001);
            data.setPaymentAmount(paymentAmount);
            PaymentManager.getInstance().startRequest(this);
        } else if (1005 == selectedReceivablesMode.getProductCode()) {
            PaymentManager.getInstance().setCashierMode(1005);
            data.setPaymentAmount(paymentAmount);
            PaymentManager.getInstance().startRequest(this);
        }
    }
}
