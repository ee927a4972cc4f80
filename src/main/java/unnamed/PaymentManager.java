/*
 * Keeps one shared set of checkout payment state (the committed bill, the receivables mode, a
 * cashier mode, an explicit pay info and listeners) and sends pay, commit-order and refuse-rights
 * requests through PayRequestSender. The usual path is setBillCommit and setReceivablesMode, then
 * a confirm dialog that picks a payment method from the bill. payWithPayInfo builds the request
 * parameters, and payWithParams hands the result to a callback or opens the result screen. The
 * host field remembers the last view passed in and is later cast to Activity or Context for
 * navigation. clearInstance drops the shared object, so the next getInstance starts with empty
 * state.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.base.common.dialog.DialogClickListener;
import com.wellatra.smallstoretrade.billing.presenter.PayPresenter;
import com.wellatra.smallstoretrade.billing.vo.CommitOrderResponsePaymentInfoVO;
import com.wellatra.smallstoretrade.billing.vo.ParamsBoxVO;
import com.wellatra.smallstoretrade.billing.vo.PayInfoVO;
import com.wellatra.smallstoretrade.billing.vo.PayResultVO;
import com.wellatra.smallstoretrade.billing.vo.ReceivablesModeVO;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.rights.vo.RefuseRightsResponseVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentManager {
    /**
     * Null until getInstance first runs, and again after clearInstance.
     */
    public static PaymentManager instance;
    public BillCommitVO billCommit;
    public ReceivablesModeVO receivablesMode;
    public int cashierMode;
    public PayInfoVO payInfo;
    public PayCallback payCallback;
    /**
     * The last view handed to a request method; listener code casts it to Activity or Context, so
     * it has to be an activity.
     */
    public MvpView host;
    public RefuseRightsListener rightsCallback;

    public PaymentManager() {
        new PayPresenter();
    }

    public interface PayCallback {
        void onPayResult(PayResultVO resultVO);

        void onRightsFailure(CharSequence message);
    }

    public interface CommitOrderListener {
        void onPaymentInfo(CommitOrderResponsePaymentInfoVO responseVO);

        void onFailure(CharSequence message);
    }

    public interface RefuseRightsListener {
        void onRightsRefused(RefuseRightsResponseVo responseVo);

        void onRightsFailure(CharSequence message);
    }

    /**
     * Creates the manager lazily under the class lock on first use; later calls return the same
     * object until clearInstance resets the field.
     */
    public static PaymentManager getInstance() {
        if (null == instance) {
            synchronized (PaymentManager.class) {
                if (null == instance) {
                    instance = new PaymentManager();
                }
            }
        }
        return instance;
    }

    public void setCashierMode(int cashierMode) {
        this.cashierMode = cashierMode;
    }

    public int getCashierMode() {
        return cashierMode;
    }

    public void setBillCommit(BillCommitVO billCommit) {
        this.billCommit = billCommit;
    }

    public void setReceivablesMode(ReceivablesModeVO receivablesMode) {
        this.receivablesMode = receivablesMode;
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    public void setRightsCallback(RefuseRightsListener rightsCallback) {
        this.rightsCallback = rightsCallback;
    }

    public void clearInstance() {
        instance = null;
    }

    public boolean isSpecialProduct() {
        // Reads receivablesMode directly instead of through getReceivablesMode, so
        // setReceivablesMode must have been called first; true for product code 301 or 888.
        return 301 == receivablesMode.getProductCode() || 888==receivablesMode.getProductCode();
    }

    public void payWithParams(MvpView mvpView, Map params,
                       final PayCallback callback) {
        // Each call creates its own sender, so each payment reports to its own callback.
        PayRequestSender payRequestSender = PayRequestSender.create(mvpView);
        payRequestSender.pay(params);
        payRequestSender.setListener(new PayRequestSender.PayResultListener() {
            @Override
            public void onSuccess(PayResultVO vo) {
                // With a callback, results go only to that callback. Without one, a non-null
                // result opens the gathering-result screen with host as the Activity, and failures
                // are dropped.
                if (null != callback) {
                    callback.onPayResult(vo);
                } else {
                    if (null != vo) {
                        ActivityNavigator.startGatheringResult((Activity) host, vo);
                    }
                }
            }

            @Override
            public void onFailure(CharSequence msg) {
                if (null != callback) {
                    callback.onRightsFailure(msg);
                }
            }
        });
    }

    public void payWithPayInfo(MvpView mvpView, BillCommitVO commitVO, PayInfoVO infoVO,
                        PayCallback callback) {
        // Passes a null auth code, so the request carries no authCode parameter.
        payWithPayInfo(mvpView, commitVO, infoVO, null, callback);
    }

    // For pay with authCode
    public void payWithPayInfo(MvpView mvpView, BillCommitVO commitVO, PayInfoVO infoVO,
                        String authCode, PayCallback callback) {
        // A missing bill or missing pay info makes the call return with no request and no
        // callback.
        if (null == commitVO || null == infoVO) {
            return;
        }

        // The default track id comes from BillingApi; tracker mode 2 switches to
        // ConsumeOrderManager, and mode 1 keeps BillingApi.
        String tradeTrackId = BillingApi.getTradeTrackId();
        if (TrackerManager.getInstance().getMode() == 1) {
            tradeTrackId = BillingApi.getTradeTrackId();
        } else if (TrackerManager.getInstance().getMode() == 2) {
            tradeTrackId = ConsumeOrderManager.getTradeTrackId();
        }
        host = mvpView;
        RequestParams params = RequestParams.create();
        // The amount and parent order number come from the stored bill via getBillCommit, not from
        // commitVO, which only gates the call; with no stored bill they are read from an empty
        // BillCommitVO.
        params.putParam("payAmount", getBillCommit().getPaymentAmount());
        params.putParam("productNo", infoVO.getProductNo());
        params.putParam("partnerMode", infoVO.getPartnerMode());
        params.putParam("tradeId", infoVO.getTradeId());
        params.putParam("parentOrderNo", getBillCommit().getParentOrderNo());
        params.putParam("ecBizWid", CheckoutManager.getTradeInfo().ecBizWid);
        // Optional parameters: paymentId only when it is positive, authCode and tradeTrackId only
        // when they are non-empty.
        if (infoVO.getPaymentId() > 0) {
            params.putParam("paymentId", infoVO.getPaymentId());
        }
        if (StringUtils.isNotEmpty(authCode)) {
            params.putParam("authCode", authCode);
        }
        if (StringUtils.isNotEmpty(tradeTrackId)) {
            params.putParam("tradeTrackId", tradeTrackId);
        }

        payWithParams(mvpView, params.getParams(), callback);
    }

    public void showCancelPaymentDialog(final MvpView mvpView) {
        // Views that aren't activities get no dialog.
        if (!(mvpView instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) mvpView;
        DialogUtils.showCommonDialog(activity, null, "正在支付中，是否取消支付？", "继续支付", "确认取消", new DialogClickListener() {
            @Override
            public void onEnterClick(View view) {

            }

            @Override
            public void onCancelClick(View view) {
                // Cancelling submits a refuse-rights request for the stored bill and reports to
                // rightsCallback, which may be null; the other button does nothing.
                submitRefuseRights(mvpView, getBillCommit(), rightsCallback);
            }
        });
    }

    /** After payment the checkout page can't be edited again: back goes home. */
    public void backToHome(Activity activity) {
        // The singleton is cleared before leaving, so the next getInstance starts without this
        // bill.
        clearInstance();
        MainActivityLauncher.startMainActivity(activity);
        activity.finish();
    }

    public void startRequest(Activity activity) {
        // 2000 is the request code for the scan result, and the activity must be a BaseActivity.
        ActivityNavigator.startGatheringScan(((BaseActivity) activity), 2000);
    }

    public BillCommitVO getBillCommit() {
        // Without a stored bill, each call returns a new empty BillCommitVO that is not kept, so
        // changes to it are lost.
        if (null == billCommit) {
            return new BillCommitVO();
        }
        return billCommit;
    }


    public void submitRefuseRights(MvpView mvpView, BillCommitVO commitVO, final RefuseRightsListener listener) {
        // Needs a stored bill that passes hasOrders and a non-null commitVO; otherwise nothing is
        // sent.
        if (!hasOrders() || null == commitVO) {
            return;
        }

        host = mvpView;
        RequestParams params = RequestParams.create();
        params.putParam("orderNo", commitVO.getOrderNo());
        params.putParam("ecBizWid", CheckoutManager.getTradeInfo().ecBizWid);
        HashMap<String, Object> tempMap = params.getParams();

        PayRequestSender sender = PayRequestSender.create(host);
        sender.refuseRights(tempMap);
        sender.setListener(new PayRequestSender.RightsListener() {
            @Override
            public void onSuccess(RefuseRightsResponseVo responseVo) {
                // The listener hears the response first. Navigation to the main screen follows
                // only when the success flag is true, and the null check keeps a missing flag from
                // being unboxed.
                if (null != listener) {
                    listener.onRightsRefused(responseVo);
                }

                if (null != responseVo.getSuccess() && responseVo.getSuccess()) {
                    MainActivityLauncher.startMainActivity((Context) host);
                }
            }

            @Override
            public void onFailure(CharSequence msg) {
                if (null != listener) {
                    listener.onRightsFailure(msg);
                }
            }
        });

    }


    public void submitCommitOrder(MvpView mvpView, BillCommitVO commitVO, final CommitOrderListener listener) {
        // commitVO must be non-null, because it is read without a check.
        host = mvpView;
        RequestParams params = RequestParams.create();
        List<ParamsBoxVO> paramsBoxVOList = new ArrayList<>();
        ParamsBoxVO paramsBoxVO = new ParamsBoxVO();
        // Builds one merchant entry holding the bill's pid (left unset when null) and a single
        // store id.
        if (null != commitVO.getPid()) {
            paramsBoxVO.pid = commitVO.getPid();
        }

        paramsBoxVO.storeIdList = new ArrayList<>();
        paramsBoxVO.storeIdList.add(commitVO.getStoreId());
        paramsBoxVOList.add(paramsBoxVO);

        params.putParam("ecBizWid", CheckoutManager.getTradeInfo().ecBizWid);
        params.putParam("parentOrderNo", commitVO.getParentOrderNo());
        params.putParam("paymentAmount", commitVO.getPaymentAmount());
        // getReceivablesMode creates an empty mode when none is set, so this never reads a null
        // mode.
        params.putParam("financePaymentMode", getReceivablesMode().getFinancePaymentMode());
        params.putParam("merchantVoList", paramsBoxVOList);
        params.putParam("channelType", 8);
        params.putParam("sceneSource", 2);

        HashMap<String, Object> tempMap = params.getParams();
        PayRequestSender mInstance = PayRequestSender.create(mvpView);
        mInstance.commitOrder(tempMap);
        mInstance.setListener(new PayRequestSender.PaymentInfoListener() {
            @Override
            public void onSuccess(CommitOrderResponsePaymentInfoVO responseVO) {
                if (null != listener) {
                    listener.onPaymentInfo(responseVO);
                }
            }

            @Override
            public void onFailure(CharSequence msg) {
                if (null != listener) {
                    listener.onFailure(msg);
                }
            }
        });
    }

    // whether a bill with payment info and at least one order is present
    public boolean hasOrders() {
        if (null == billCommit || null == billCommit.paymentInfo || null == billCommit.orderInfo
                || StringUtils4.isEmpty(billCommit.orderInfo.getOrderList())) {
            return false;
        }
        return true;
    }

    public void showCollectDialog(MvpView mvpView) {
        showConfirmDialog(mvpView, false);
    }

    // show confirm dialog and pay when confirmed
    public void showConfirmDialog(final MvpView mvpView,
                           final boolean useBillPayInfo) {
        // Requires an Activity host and a bill that passes hasOrders; otherwise no dialog appears.
        if (!(mvpView instanceof Activity)) {
            return;
        }
        if (!hasOrders()) {
            return;
        }

        host = mvpView;
        Dialog dialog = DialogUtils.showConfirmCancelDialog(
                (Activity) mvpView,
                "已收款" + billCommit.paymentInfo.paymentAmount + CurrencyFormatter.getCurrencyUnit(),
                "完成收款",
                "取消",
                new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        PayInfoVO infoVO;
                        // true picks the product-888 method and false matches the receivables
                        // mode's product code; either way an explicit payInfo wins. A null result
                        // makes payWithPayInfo return without paying.
                        if (useBillPayInfo) {
                            infoVO = getPayInfoOf();
                        } else {
                            infoVO = findMatchingPayInfo();
                        }
                        payWithPayInfo(mvpView, getBillCommit(), infoVO, payCallback);
                    }
                }, new DialogUtils.CancelListener() {
                    @Override
                    public void onCancel() {
                    }
                });
        // Together these keep back presses and outside taps from closing the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    // get pay info from billCommit, using payInfo if set, else the payment method with product 888
    public final PayInfoVO getPayInfoOf() {
        // An explicitly set payInfo always takes precedence over the bill's list.
        if (null != payInfo) {
            return payInfo;
        }
        if (null != billCommit && null != billCommit.paymentInfo && null != billCommit.paymentInfo.getPaymentMethodList()) {
            for (int i = 0; i < billCommit.paymentInfo.getPaymentMethodList().size(); i++) {
                // The first method with product number 888 gets the bill's total written into its
                // payment amount, which changes the list entry itself. Example: a total of 50 with
                // methods [301, 888] returns the second one with amount 50.
                if (billCommit.paymentInfo.getPaymentMethodList().get(i).getProductNo() == 888) {
                    billCommit.paymentInfo.getPaymentMethodList().get(i).setPaymentAmount(billCommit.paymentInfo.paymentAmount);
                    return billCommit.paymentInfo.getPaymentMethodList().get(i);
                }
            }
        }
        return null;
    }

    // get pay info form products, matching currently receivablesMode
    public PayInfoVO findMatchingPayInfo() {
        if (null != payInfo) {
            return payInfo;
        }
        if (null != billCommit && null != billCommit.paymentInfo && null != billCommit.paymentInfo.getPaymentMethodList()) {
            for (int i = 0; i < billCommit.paymentInfo.getPaymentMethodList().size(); i++) {
                // Same walk as getPayInfoOf, but it matches the receivables mode's product code,
                // read from the field, so a mode must be set whenever the list has entries.
                if (billCommit.paymentInfo.getPaymentMethodList().get(i).getProductNo() == receivablesMode.getProductCode()) {
                    billCommit.paymentInfo.getPaymentMethodList().get(i).setPaymentAmount(billCommit.paymentInfo.paymentAmount);
                    return billCommit.paymentInfo.getPaymentMethodList().get(i);
                }
            }
        }
        return null;
    }


    public ReceivablesModeVO getReceivablesMode() {
        // Unlike getBillCommit, this stores the new empty mode and reuses it.
        if (receivablesMode == null) {
            receivablesMode = new ReceivablesModeVO();
        }
        return receivablesMode;
    }
}
