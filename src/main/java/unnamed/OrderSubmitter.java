/*
 * Submits an order: submit first rebuilds the request map with buildParams, then hands it to
 * CommitOrderHelper and relays success or the failure message to the OrderCallback, ignoring a
 * null callback. buildParams also reads shared state: the trade track id from BillingApi, the
 * finance payment mode from PaymentManager and the point-and-balance flag from BalanceHelper. A
 * check token is sent only if setCheckToken was called before submit. getParams returns the map
 * from the last build, or null before any build.
 */
package unnamed;

import android.content.Context;

import com.wellatra.smallstoretrade.billing.vo.ReceivablesModeVO;
import com.wellatra.smallstoretrade.billing.vo.commitOrder.BillCommitVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.CustomFieldVO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <pre>
 *     desc   :下单逻辑
 * </pre>
 */

public class OrderSubmitter {

    public Context context;
    public HashMap<String, Object> params;
    public String checkToken;

    public OrderSubmitter(Context context) {
        this.context = context;
    }

    public static OrderSubmitter create(Context context) {
        return new OrderSubmitter(context);
    }

    public void submit(ReceivablesModeVO receivablesModeVO, String confirmOrderKey, boolean isCancelSales,
                       String selfPickupUserMobile, String selfPickupUserName,
                       ArrayList<CustomFieldVO> customFieldVOS, String comment, int payType,
                       final OrderCallback callback) {
        buildParams(receivablesModeVO, confirmOrderKey, isCancelSales, selfPickupUserMobile,
                selfPickupUserName, customFieldVOS, comment, payType);

        CommitOrderHelper commitorder = CommitOrderHelper.with(context);
        commitorder.setParams(params);
        commitorder.commit(new CommitOrderHelper.CommitCallback() {
            @Override
            public void onSuccess(BillCommitVO billCommitVO) {
                if (callback != null) {
                    callback.onSuccess(billCommitVO);
                }
            }

            @Override
            public void onFailure(CharSequence msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
            }
        });
    }

    public final void buildParams(ReceivablesModeVO receivablesModeVO, String confirmOrderKey,
                             boolean isCancelSales, String selfPickupUserMobile, String selfPickupUserName,
                             ArrayList<CustomFieldVO> customFieldVOS, String comment, int payType) {
        // A new map is made on every call, so nothing from an earlier submit carries over.
        params = new HashMap<>();
        params.put("confirmOrderKey", confirmOrderKey);
        if (StringUtils.isNotEmpty(BillingApi.getTradeTrackId())) {
            params.put("tradeTrackId", BillingApi.getTradeTrackId());
        }
        // sceneSource is always 2, and bizLineType carries payType unchanged.
        params.put("sceneSource", 2);
        params.put("bizLineType", payType);

        // When cancelling a sale, the three payment fields are left out; otherwise each is added
        // only when receivablesModeVO is non-null.
        if (!isCancelSales) {
            if (receivablesModeVO != null) {
                params.put("productCode", receivablesModeVO.getProductCode());
            }
            if (receivablesModeVO != null) {
                params.put("paymentMethodId", receivablesModeVO.getPaymentMethodId());
            }
            if (receivablesModeVO != null) {
                params.put("paymentType", receivablesModeVO.getPaymentType());
            }
        }
        if (StringUtils.isNotEmpty(checkToken)) {
            params.put("checkToken", checkToken);
        }
        // PaymentManager's receivables mode must be non-null here, because its payment mode is
        // read without a check.
        if (PaymentManager.getInstance().getReceivablesMode().getFinancePaymentMode() != null) {
            params.put("financePaymentMode", PaymentManager.getInstance().getReceivablesMode().getFinancePaymentMode());
        }

        // cashierBizRequest is always sent, even when it holds only isValidPointAndBalance.
        HashMap cashierBizRequest = new HashMap();
        // With payType 6, the comment is put even when null or empty, whereas the self-pickup
        // fields are added only when non-empty.
        if (payType == 6) {
            cashierBizRequest.put("comment", comment);
        }

        if (!StringUtils.isEmpty(selfPickupUserMobile)) {
            cashierBizRequest.put("selfPickupMobile", selfPickupUserMobile);
        }
        if (!StringUtils.isEmpty(selfPickupUserName)) {
            cashierBizRequest.put("selfPickupUserName", selfPickupUserName);
        }
        cashierBizRequest.put("isValidPointAndBalance", BalanceHelper.isValidPointAndBalance);
        if (customFieldVOS != null && !customFieldVOS.isEmpty()) {
            cashierBizRequest.put("customFieldList", customFieldVOS);
        }
        params.put("cashierBizRequest", cashierBizRequest);

        // payType 3 adds a second nested map with the comment only if it is non-empty, the same
        // point-and-balance flag, and orderEntrance 4. For example, payType 3 with comment "rush"
        // sends consumeBizRequest with all three keys.
        if (payType == 3) {
            HashMap consumeBizRequest = new HashMap();
            if (StringUtils.isNotEmpty(comment)) {
                consumeBizRequest.put("comment", comment);
            }
            consumeBizRequest.put("isValidPointAndBalance", BalanceHelper.isValidPointAndBalance);
            consumeBizRequest.put("orderEntrance", 4);
            params.put("consumeBizRequest", consumeBizRequest);
        }
    }


    public HashMap<String, Object> getParams() {
        return params;
    }

    public void setCheckToken(String checkToken) {
        this.checkToken = checkToken;
    }

    public interface OrderCallback {
        void onSuccess(BillCommitVO vo);

        void onError(CharSequence msg);
    }

}
