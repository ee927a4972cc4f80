/*
 * Turns a refund or rights button tap into a confirmation dialog or a page navigation, and turns a
 * confirmed dialog into a call on RightsBtnHelperPresenter. handleRightsAction switches on the
 * button code and usually fetches order-data tip text asynchronously through DirtyOrderDataHelper.
 * It then builds the dialog message with that tip appended and calls showConfirm. The dialog's
 * confirm callback switches on the same code to choose the presenter call. Build the helper with
 * create, then call attachView so the presenter has a view for results, and optionally
 * setTabPosition, which is forwarded to the navigation targets.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.smallstoretrade.common.vo.DirtyOrderDataTipInfoVO;
import com.wellatra.smallstoretrade.rights.common.presenter.RightsBtnHelperPresenter;
import com.wellatra.smallstoretrade.rights.vo.RightDetailVo;

public class RefundActionHelper {
    /**
     * Forwarded to the agree and disagree navigators. Outside the refund list it is also passed to
     * RefuseRefundActivity as the tabPosition extra.
     */
    public int tabPosition;
    /**
     * Created eagerly, so attachView's null branch runs only if this field is later set to null.
     */
    public RightsBtnHelperPresenter presenter = new RightsBtnHelperPresenter();
    public BaseActivity activity;

    public RefundActionHelper(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns null with an error log when activity is null, so callers must check the result
     * before chaining.
     */
    public static RefundActionHelper create(BaseActivity activity) {

        if(activity ==null){
            Log.e("error","BaseActivity is null");
            return null;
        }

        return new RefundActionHelper(activity);
    }

    /**
     * Gives the presenter its view and returns this for chaining; it returns null only when
     * presenter has been set to null.
     */
    public RefundActionHelper attachView(RightsCallback rightsBtnHelperContractView){
        if(presenter ==null){
            Log.e("error","rightsBtnHelperContractView is null");
            return null;
        }

        presenter.setView(rightsBtnHelperContractView);
        return this;
    }

    public RefundActionHelper setTabPosition(int tabPosition){
        this.tabPosition = tabPosition;
        return this;
    }


    /**
     * 1:同意退款， 2:同意退货， 3:确认收货，4:确认线下退款 ，5：拒绝退款 ，6:重新退款，7:线下转账退款
     */
    public  void handleRightsAction(final int btnType, final RightDetailVo detail, boolean isInRefundList) {
        // With no detail there is nothing to act on, so no dialog or navigation happens.
        if (detail == null) {
            return;
        }
        switch (btnType) {
            case 1:
                /**
                 * 同意退款
                 */
                if (detail.isEntryDisagreeRightsPage()) {
                    // When detail asks for the rights page, the agree page opens directly with the
                    // id, order number, amount, rights type and tab position; otherwise a
                    // confirmation dialog is built.
                    OrderNavigator
                            .openAgreeRights(activity, Long.valueOf(detail.getId()), detail.getOrderNo(), detail.getRefundAmount(),
                                    detail.getRightsType(), tabPosition);
                } else {
                    // The tip fetch is asynchronous, so the dialog appears only when the callback
                    // runs. It appears only for refund methods 1 and 0; any other method shows
                    // nothing.
                    DirtyOrderDataHelper.with(activity).fetch(Long.valueOf(detail.getOrderNo()), new DirtyOrderDataHelper.Callback() {
                        @Override
                        public void onResult(DirtyOrderDataTipInfoVO vo) {
                            String message = null;

                            message = tipMessageOf(vo);

                            if (detail.getRefundMethod() == 1) {
                                message =
                                        "提示：确认退款后请及时通过其他渠道退款给买家。"
                                                + message;
                                showConfirm(null, message, "确认退款", "取消", 1, detail);
                            } else if(detail.getRefundMethod() == 0){
                                // For refund method 0 the message lists cash, balance and points,
                                // writing a zero refund amount as 0. The currency symbol and unit
                                // come from CurrencyFormatter.
                                message = "确认退款后，（" + CurrencyFormatter.getCurrencySymbol() + (detail.getRefundAmount() == 0 ? "0" : detail.getRefundAmount())
                                        + "现金/" + detail.getRefundBalance() + CurrencyFormatter.getCurrencyUnit() + "余额/" + detail.getRefundPoints()
                                        + "积分）将会退返至买家账户" + message;
                                showConfirm(null, message, "确认退款", "取消", 1, detail);
                            }
                        }
                    });
                }
                break;
            case 2:
                /**
                 * 同意退货
                 */

                // 未设置默认退货地址则进行提示，先让门店设置退货地址
                if (!AccountManager.getInstance()
                        .hasPermission("ecApp#work.right#agreescheckaddress")
                        && !detail.haveDefaultReturnGoodsAddress()) {
                    // Reached only when the permission is missing and there is no default return
                    // address. The action then ends with a toast and no dialog; permission holders
                    // skip the address check.
                    activity.showToast("您未设置退货收货地址，请在pc后台设置后处理");
                    return;
                }

                // Agreeing to a return shows a fixed message and needs no tip fetch.
                showConfirm(null, "确认同意买家退款退货申请？", "确定", "取消", 2, detail);
                break;
            case 4:
                /**
                 * 线下退款
                 */
                DirtyOrderDataHelper.with(activity).fetch(Long.valueOf(detail.getOrderNo()), new DirtyOrderDataHelper.Callback() {
                    @Override
                    public void onResult(DirtyOrderDataTipInfoVO vo) {
                        String message = null;

                        message = tipMessageOf(vo);

                        // The offline-refund dialog puts a reminder to pay the buyer first ahead
                        // of the tip.
                        showConfirm("确认已经通过其他渠道退款给用户？",
                                "提示：操作前请确保已打款，以免造成投诉。" +message, "确认已打款", "取消", 4, detail);
                    }
                });
                break;
            case 3:
                /**
                 * 确认收货
                 */

                DirtyOrderDataHelper.with(activity).fetch(Long.valueOf(detail.getOrderNo()), new DirtyOrderDataHelper.Callback() {
                    @Override
                    public void onResult(DirtyOrderDataTipInfoVO vo) {
                        String message = null;
                        message = tipMessageOf(vo);

                        // Method 0 tells the seller that the cash amount is returned automatically
                        // on confirming receipt. Method 1 reminds them to refund through another
                        // channel. Any other method shows no dialog.
                        if (detail.getRefundMethod() == 0) {
                            message = "提示：点击确认后（" + CurrencyFormatter.getCurrencySymbol() + (detail.getRefundAmount() == 0 ? "0" : detail.getRefundAmount()) +
                                    "现金）将会自动退返至买家账户。" + message;

                            showConfirm("确认已经收到用户的退货？",
                                    message, "确认收货", "取消", 3, detail);

                        } else if (detail.getRefundMethod() == 1){
                            showConfirm("确认已经收到用户的退货？",  "提示：确认收货后请及时通过其他渠道退款给买家。" +message, "确认收货", "取消", 3, detail);
                        }
                    }
                });
                break;
            // Status 1 opens the refusal page, and status 3 (the buyer has shipped) asks for
            // confirmation in a dialog. Any other status does nothing.
            case 5:
                /**
                 * 拒绝退款
                 */
                if (detail.getActualRightsStatus() == 1) {
                    if (detail.isEntryDisagreeRightsPage()) {
                        OrderNavigator
                                .openDisagreeRights(activity , Long.valueOf(detail.getId()), detail.getOrderNo(), detail.getRightsType(), tabPosition);
                    } else {
                        // RefuseRefundActivity is started by class name, with the refund amount,
                        // type, type label, rights id and order number as extras.
                        Intent intent = new Intent().setClassName(activity, "com.wellatra.smallstoretrade.rights.activity.RefuseRefundActivity");
                        intent.putExtra("refundMoney", detail.getRefundAmount());
                        intent.putExtra("refundType", detail.getRightsType());
                        intent.putExtra("refundTypeName", detail.getRightsTypeLabel());
                        intent.putExtra("rightsId", detail.getId());
                        intent.putExtra("orderNo", detail.getOrderNo());
                        // Request code 1000 marks a launch from the refund list; 100 marks any
                        // other launch, which also carries tabPosition.
                        if (isInRefundList) {
                            activity.startActivityForResult(intent, 1000);
                        } else {
                            intent.putExtra("tabPosition",tabPosition);
                            activity.startActivityForResult(intent, 100);
                        }
                    }
                }
                if (detail.getActualRightsStatus() == 3) {
                    DirtyOrderDataHelper.with(activity).fetch(Long.valueOf(detail.getOrderNo()), new DirtyOrderDataHelper.Callback() {
                        @Override
                        public void onResult(DirtyOrderDataTipInfoVO vo) {
                            String message = null;
                            message = tipMessageOf(vo);

                            showConfirm("买家已发货，确定拒绝退款吗？", "提示：请提前和用户协商确认，以免造成投诉。" + message, "确认拒绝", "取消", 5, detail);

                        }
                    });

                }

                break;
            // A null fail code gets a plain re-refund dialog and returns early; otherwise the code
            // chooses a reminder prefix for the message.
            case 6:
                /**
                 * 重新退款
                 */
                if (detail.getAmountReturnFailCode() == null) {

                    DirtyOrderDataHelper.with(activity).fetch(Long.valueOf(detail.getOrderNo()), new DirtyOrderDataHelper.Callback() {
                        @Override
                        public void onResult(DirtyOrderDataTipInfoVO vo) {
                            String message = null;

                            message = tipMessageOf(vo);

                            showConfirm("确认重新退款给用户？", message, "确认", "取消", 6, detail);
                        }
                    });

                    // This return takes the place of break, since nothing follows the switch.
                    return;
                }

                DirtyOrderDataHelper.with(activity).fetch(Long.valueOf(detail.getOrderNo()), new DirtyOrderDataHelper.Callback() {
                    @Override
                    public void onResult(DirtyOrderDataTipInfoVO vo) {
                        String message = null;

                        message = tipMessageOf(vo);

                        // Each known code adds its own reminder: NOTENOUGH about the payment
                        // account balance, FAIL about merchant-side configuration, and
                        // USER_ACCOUNT_ABNORMAL about the buyer's account. An unknown code shows
                        // no dialog.
                        if (detail.getAmountReturnFailCode().equals("NOTENOUGH")) {
                            message = "提示：请确保微信支付账户余额满足退款要求，否则将退款失败" +message;
                            showConfirm("确认重新退款给用户？", message, "确认", "取消", 6, detail);
                        }

                        if (detail.getAmountReturnFailCode().equals("FAIL")) {
                            message = "提示：请确保已在微信支付商户后台完成配置，否则将退款失败" +message;

                            showConfirm("确认重新退款给用户？", message, "确认", "取消", 6, detail);
                        }

                        if (detail.getAmountReturnFailCode().equals("USER_ACCOUNT_ABNORMAL")) {
                            message = "提示：请确保用户支付账户已正常，否则将退款失败" +message;
                            showConfirm("确认重新退款给用户？", message, "确认", "取消", 6, detail);
                        }
                    }
                });
                break;
            case 7:
                /**
                 * 线下转账退款
                 */

                DirtyOrderDataHelper.with(activity).fetch(Long.valueOf(detail.getOrderNo()), new DirtyOrderDataHelper.Callback() {
                    @Override
                    public void onResult(DirtyOrderDataTipInfoVO vo) {
                        String message = null;
                        message = tipMessageOf(vo);

                        // The offline-transfer dialog explains that the refund is paid by offline
                        // transfer to the account the user fills in.
                        message =
                                "提示：用户填写退款账号后，需要通过线下打款的方式退款到指定账户。" +message;
                        showConfirm("确认通过线下转账的方式退款给用户？", message, "确认", "取消", 7, detail);
                    }
                });


                break;
            default:
                break;
        }
    }

    /**
     * A null tip object yields an empty string, so the result can always be concatenated into
     * dialog text; otherwise the object's message is returned as is.
     */
    public final String tipMessageOf(DirtyOrderDataTipInfoVO vo) {


        String message;
        if(vo ==null){
            message = "";
        }else{
            message = vo.getMsg();
        }

        return  message;
    }

    /**
     * Shows a dialog whose confirm button runs the presenter call for btnType; with a null detail
     * no dialog is shown.
     */
    public final void showConfirm(String title, String content, String confirm, String cancel, final int btnType,
                                    final RightDetailVo detail) {
        if (detail == null) {
            return;
        }
        DialogUtils.createDialog(activity, title, content, confirm, cancel, false, new DialogUtils.BackPressedOwner() {
            @Override
            public void onConfirm() {
                // Codes 1 and 2 both agree the rights, and 4 passes the rights status to
                // offlineRefund. Codes 3, 5, 6 and 7 pass only the rights id, each to its own
                // presenter method.
                switch (btnType) {
                    case 1:
                        /**
                         * 同意退款
                         */
                        presenter.agreeRights(detail.getId(), detail.getRightsType());
                        break;
                    case 2:
                        /**
                         * 同意退货
                         */
                        presenter.agreeRights(detail.getId(), detail.getRightsType());
                        break;
                    case 4:
                        /**
                         * 线下退款
                         */
                        presenter.offlineRefund(detail.getId(), detail.getRightsStatus());
                        break;
                    case 3:
                        /**
                         * 确认收货
                         */
                        presenter.confirmDelivery(detail.getId());
                        break;
                    case 5:
                        /**
                         * 拒绝退款
                         */
                        presenter.refuseRights(detail.getId());
                        break;
                    case 6:
                        /**
                         * 重新退款
                         */
                        presenter.refuseRightsByOrder(detail.getId());
                        break;
                    case 7:
                        /**
                         * 线下转账退款
                         */
                        presenter.refuseRightsByUser(detail.getId());
                        break;
                    default:
                        break;
                }
            }
        }, null, null);
    }

}
