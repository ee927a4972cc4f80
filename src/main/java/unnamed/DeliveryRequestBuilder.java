/*
 * Builds the parameter map for shipping an order, and reports a tap event for the deliver button.
 * buildDeliveryParams always sets the order number, tracking number, logistics flag and
 * split-package flag. It adds company fields only when a company is given, and nests an extra map
 * only for companies flagged for online delivery. trackDeliverTap sends its event only for one
 * business type, and only when the account manager reports enabled.
 */
package unnamed;

import com.wellatra.smallstoretrade.order.vo.DeliveryAddressVO;
import com.wellatra.smallstoretrade.order.vo.ExpressCompanyVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsCompanyServiceTypeVO;

import java.util.HashMap;
import java.util.Map;

public class DeliveryRequestBuilder {

    /**
     * 构建发货请求参数 Map
     */
    public static Map<String, Object> buildDeliveryParams(
            Long orderNo,
            boolean isNeedLogistics,
            boolean isPackageDelivery,
            String expressNumber,
            ExpressCompanyVO expressCompany,
            DeliveryAddressVO deliveryAddress,
            LogisticsCompanyServiceTypeVO serviceType,
            String expressCashBizId) {
        Map<String, Object> params = new HashMap<>();
        params.put("isNeedLogistics", isNeedLogistics);
        params.put("orderNo", orderNo);
        params.put("deliveryNo", expressNumber);
        // Without a company, the code and name keys are absent from the map rather than mapped to
        // null.
        if (expressCompany != null) {
            params.put("deliveryCompanyCode", expressCompany.getCompanyCode());
            params.put("deliveryCompanyName", expressCompany.getCompanyName());
        }
        params.put("isSplitPackage", isPackageDelivery);
        // Example: a company with isOnlineDelivery true and a null serviceType yields
        // expressExtraInfo holding expressCashBizId, accountId and billTypeId, but no service-type
        // keys.
        if (expressCompany != null && expressCompany.isOnlineDelivery()) {
            Map<String, Object> onlineDelivery = new HashMap<>();
            if (serviceType != null) {
                onlineDelivery.put("expressServiceType", serviceType.getExpressServiceType());
                onlineDelivery.put("expressServiceTypeName", serviceType.getExpressServiceName());
            }
            // Put even when null, so this key is present in every online-delivery map.
            onlineDelivery.put("expressCashBizId", expressCashBizId);
            if (expressCompany != null) {
                onlineDelivery.put("accountId", expressCompany.getAccountId());
                onlineDelivery.put("billTypeId", expressCompany.getBillTypeId());
            }
            if (deliveryAddress != null) {
                onlineDelivery.put("logisticsSender", deliveryAddress);
            }
            params.put("expressExtraInfo", onlineDelivery);
        }
        return params;
    }

    /**
     * 上报打点：发货
     */
    public static void trackDeliverTap() {
        // The business type is compared as a long; only the value 2, together with an enabled
        // account, triggers the report.
        if (UserSession.getInstance().getBusinessType() == 2L
                && AccountManager.getInstance().isEnabled()) {
            Map<String, Object> params = new HashMap<>();
            params.put("pagename", "deliver");
            params.put("elementid", "deliver");
            params.put("eventtype", "tap");
            AnalyticsReporter.report(params);
        }
    }
}
