/*
 * Builds every intent through intent(), which resolves a short screen name under the order
 * activity package and keeps a full class name as given; most are then launched through start().
 * Methods that need an answer call startActivityForResult on the activity instead, so the caller's
 * onActivityResult receives it under request code 1, 2 or the one passed in. The back-to-opener
 * methods reuse an open page with CLEAR_TOP and SINGLE_TOP, then finish the current page. Nullable
 * Long and Integer arguments are, depending on the method, replaced by -1 or 0, left out, or
 * passed as they are.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wellatra.smallstoretrade.order.vo.DeliveryDetailVO;
import com.wellatra.smallstoretrade.order.vo.DeliveryModeDetailVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsOrderList;
import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;
import com.wellatra.smallstoretrade.order.vo.OrderVO;
import com.wellatra.smallstoretrade.pick.vo.QueryOrderListItemResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opens the trade module's order and delivery screens with the extras each reads. "entryType" is
 * the opener's page type (1 order list, 2 order details, 3 search, 4 pick-up list, 5 customer's
 * orders): when the opened screen is done it reloads the order (OrderListLoader) and goes back
 * to that page with "refreshUI" and the order.
 */
public class ExpressNavigator {
    /**
     * Package prefix for short screen names. notifyRefresh also uses it to build the key it posts
     * under.
     */
    static final String ORDER = "com.wellatra.smallstoretrade.order.activity.";

    static Intent intent(Context context, String screen) {
        // A name with a dot is a full class name. "OrderDetailsActivity" becomes ORDER +
        // "OrderDetailsActivity", while the pick list's full name is kept. The class is looked up
        // in the context's own package.
        return new Intent().setClassName(context, screen.contains(".") ? screen : ORDER + screen);
    }

    static void start(Context context, Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity, such as the one navigateToCycle may receive.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Back to an open page (it gets the intent in onNewIntent) with the reloaded order. */
    static void back(Activity activity, String screen, Serializable order) {
        // CLEAR_TOP with SINGLE_TOP closes the pages above the target in the task and reuses the
        // target instead of stacking a new copy.
        Intent intent = intent(activity, screen).putExtra("refreshUI", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A null order leaves the extra out, as navigateToList does.
        if (order != null) {
            intent.putExtra("order", order);
        }
        activity.startActivity(intent);
        // The current page is finished after the start, so going back does not return to it.
        activity.finish();
    }

    // ---- order list ----

    public static void openScreen(Activity activity, List<Object> filterItems, Map<String, Object> filterMap) {
        Intent intent = intent(activity, "OrderFilterActivity");
        // The list and map are copied into ArrayList and HashMap because putExtra takes
        // Serializable and the interfaces are not; their entries must be serializable too. A null
        // argument becomes a null extra.
        intent.putExtra("filterItems", filterItems == null ? null : new ArrayList<>(filterItems));
        intent.putExtra("filterMap", filterMap == null ? null : new HashMap<>(filterMap));
        start(activity, intent);
    }

    public static void openOrderSearch(Activity activity, int searchType, Long guiderWid, Map<String, Object> filterMap) {
        Intent intent = intent(activity, "OrderMultiConditionSearchActivity").putExtra("searchType", searchType);
        // guiderWid is added only when present, so a missing guider leaves no extra at all.
        if (guiderWid != null) {
            intent.putExtra("guiderWid", guiderWid.longValue());
        }
        intent.putExtra("filterMap", filterMap == null ? null : new HashMap<>(filterMap));
        start(activity, intent);
    }

    public static void toOrderDetail(Activity activity, long orderNo, int entryType) {
        // entryType tells the details page which opener page to return to when it is done.
        start(activity, intent(activity, "OrderDetailsActivity").putExtra("orderNo", orderNo).putExtra("entryType", entryType));
    }

    // ---- shipping (OrdinaryOrderDeliveryActivity and its logistics part) ----

    /** Several goods: ship them in packages. */
    public static void navigate(Activity activity, int entryType, Long orderNo) {
        // The boxed orderNo is put as it is, so a null one becomes a null extra.
        start(activity, intent(activity, "OrderUnPackingDeliveryActivity").putExtra("orderNo", orderNo)
                .putExtra("entryType", entryType));
    }

    public static void selectExpressCompany(Activity activity, String expressCompanyOnlyValue, String pageIdentification,
                                            int expressChannel) {
        // Started without a result, so this caller's onActivityResult does not receive the chosen
        // company.
        start(activity, intent(activity, "ExpressCompanyListActivity").putExtra("expressCompanyOnlyValue", expressCompanyOnlyValue)
                .putExtra("pageIdentification", pageIdentification).putExtra("expressChannel", expressChannel));
    }

    /** The express company list for a result (code 2 with "expressCompany" on request 1). */
    public static void selectExpressCompany(Activity activity, String expressCompanyOnlyValue) {
        activity.startActivityForResult(intent(activity, "ExpressCompanyListActivity")
                .putExtra("expressCompanyOnlyValue", expressCompanyOnlyValue), 1);
    }

    /** The waybill scanner for a result (code 1 with "code" on request 2). */
    public static void startScan(Activity activity) {
        activity.startActivityForResult(intent(activity, "ScanExpressQRCodeActivity"), 2);
    }

    public static void selectDeliveryAddress(Activity activity, Long addressId, String pageIdentification) {
        // A null address id becomes -1L, so the list always gets a long; pageIdentification goes
        // along unchanged.
        start(activity, intent(activity, "DeliveryAddressListActivity").putExtra("id", addressId == null ? -1L : addressId)
                .putExtra("pageIdentification", pageIdentification));
    }

    /** The remark scanner (order marking): its code comes back as result 1 with "code". */
    public static void openScanner(Activity activity, int requestCode) {
        // The caller chooses the request code, unlike startScan's fixed 2.
        activity.startActivityForResult(intent(activity, "ScanRemarkQRCodeActivity"), requestCode);
    }

    public static void scanExpressCode(Activity activity, String pageIdentification) {
        // The same scanner as startScan, but started without a result and with pageIdentification.
        start(activity, intent(activity, "ScanExpressQRCodeActivity").putExtra("pageIdentification", pageIdentification));
    }

    // ---- order details ----

    /** The order's packages (delivery detail row). */
    public static void openDeliveryDetail(Activity activity, OrderDetailsVO details) {
        // Only the order number is taken from details.
        start(activity, intent(activity, "OrderPackageManageActivity").putExtra("orderNo", details.getOrderNo()));
    }

    public static void openLogistics(Activity activity, long orderNo) {
        start(activity, intent(activity, "OrderSeeLogisticsInfoActivity").putExtra("orderNo", orderNo));
    }

    /** A shipped package's "修改物流" button (logistics page): the tracking number's edit page. */
    public static void navigate(Activity activity, Long orderNo, Long logisticsId, String pageIdentification) {
        // A null order number or logistics id becomes -1L.
        start(activity, intent(activity, "UpdateLogisticsActivity").putExtra("orderNo", orderNo == null ? -1L : orderNo)
                .putExtra("logisticsId", logisticsId == null ? -1L : logisticsId).putExtra("pageIdentification", pageIdentification));
    }

    /** One waybill's track (city delivery rider or express). */
    public static void openLogisticsTrack(Activity activity, Integer deliveryType, String deliveryNo, String deliveryCompanyCode,
                                          String deliveryCompanyName, boolean searchOldAPI, String phoneNo, Long orderNo) {
        // A null delivery type becomes 0. All other values go in as given, nulls included.
        Intent intent = intent(activity, "SeeLogisticsActivity").putExtra("mDeliveryType", deliveryType == null ? 0 : deliveryType)
                .putExtra("deliveryNo", deliveryNo).putExtra("deliveryCompanyCode", deliveryCompanyCode)
                .putExtra("deliveryCompanyName", deliveryCompanyName).putExtra("searchOldAPI", searchOldAPI)
                .putExtra("phoneNo", phoneNo);
        if (orderNo != null) {
            // orderNo is added only when present.
            intent.putExtra("orderNo", orderNo.longValue());
        }
        start(activity, intent);
    }

    /** Closing the order ("删除订单"): the cancel page with its reasons, which this tree does not hold. */
    public static void openOrderOperation(Activity activity, long orderNo, boolean paid, int entryType) {
        // isPaid and entryType go to the cancel page along with the order number.
        start(activity, intent(activity, "CancelOrderActivity").putExtra("orderNo", orderNo).putExtra("isPaid", paid)
                .putExtra("entryType", entryType));
    }

    /** The package tip: the order's packages, the warned one first. */
    public static void navigateToOrder(Activity activity, Long orderNo, boolean seeWarningPackage) {
        start(activity, intent(activity, "OrderPackageManageActivity").putExtra("orderNo", orderNo)
                .putExtra("seeWarningPackage", seeWarningPackage));
    }

    /** A cycle order's current delivery (package tip). */
    public static void navigateToCycle(Context context, OrderVO order, boolean seeLogistics, int currentPkgNum, boolean isCycleOrder,
                                       int functionType, boolean seeWarningPackage, Integer deliveryType) {
        // Takes a Context, so start may add FLAG_ACTIVITY_NEW_TASK here. A null delivery type
        // becomes 0.
        start(context, intent(context, "PackageDeliveryActivity").putExtra("order", order).putExtra("seeLogistics", seeLogistics)
                .putExtra("currentPkgNum", currentPkgNum).putExtra("isCycleOrder", isCycleOrder)
                .putExtra("functionType", functionType).putExtra("seeWarningPackage", seeWarningPackage)
                .putExtra("mDeliveryType", deliveryType == null ? 0 : deliveryType));
    }

    /** The city delivery page again (its 自己配送 button: self delivery; a re-shipped package by id). */
    public static void startCityLimitTimeDelivery(Activity activity, OrderVO order, boolean selfDelivery, boolean isRecreate,
                                                  int entryType, Long recreateDeliveryPkgId) {
        Intent intent = intent(activity, "CityLimitTimeDeliveryActivity").putExtra("order", order).putExtra("selfDelivery", selfDelivery)
                .putExtra("isRecreate", isRecreate).putExtra("entryType", entryType);
        if (recreateDeliveryPkgId != null) {
            // The re-shipped package id is added only when present.
            intent.putExtra("recreateDeliveryPkgId", recreateDeliveryPkgId.longValue());
        }
        start(activity, intent);
    }

    /** The city delivery companies for a result (code 2 with "expressCompany" on request 1). */
    public static void startSelectExpressCompany(Activity activity, List<?> companies, String selectedCode) {
        // The list is copied into an ArrayList for putExtra, so companies must not be null: new
        // ArrayList throws on null.
        activity.startActivityForResult(intent(activity, "ThirdCompanyListActivity")
                .putExtra("cityLimitTimeExpressCompanyList", new ArrayList<>(companies))
                .putExtra("expressCompanyCode", selectedCode), 1);
    }

    /** A cycle order's package page (entry 178) reloads its packages (postFunctionType) and the page closes. */
    public static void notifyRefresh(Activity activity, int postFunctionType) {
        Map<String, Object> data = new HashMap<>();
        // The single entry carries the function type the package page reloads with.
        data.put("postFunctionType", postFunctionType);
        // The key is ORDER + "PackageDeliveryActivity", the same full class name that intent()
        // builds for that page.
        CallbackRegistry.getInstance().post(ORDER + "PackageDeliveryActivity", data);
        activity.finish();
    }

    /** The goods delivery page's package delivery: a cycle order's current package, else shipping in packages. */
    public static void openDelivery(Activity activity, OrderVO order, boolean isCycleOrder, int currentPkgNum, boolean seeLogistics,
                                    int entryType, boolean supportMulti2Single, int deliveryType) {
        if (isCycleOrder) {
            // A cycle order goes to its package page with function type 0 and no warned package
            // first.
            navigateToCycle(activity, order, seeLogistics, currentPkgNum, true, 0, false, deliveryType);
        } else {
            // Otherwise the (Activity, int, Long) overload opens shipping in packages with the
            // order's number.
            navigate(activity, entryType, order.getOrderNo());
        }
    }

    // ---- back to the opener after an operation (OrderListLoader) ----

    public static void navigateToStatus(Activity activity, OrderVO order, boolean fromUpdate) {
        back(activity, "OrderListActivity", order);
    }

    public static void navigateToDetail(Activity activity, OrderVO order, boolean fromUpdate) {
        // Unlike back(), the details page gets the order number and the update flag instead of the
        // whole order.
        Intent intent = intent(activity, "OrderDetailsActivity").putExtra("refreshUI", true)
                .putExtra("orderNo", order.getOrderNo()).putExtra("updateListItemInfo", fromUpdate)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    /** After the order's info is updated (UpdateOrderInfoActivity): back to the order details, reloaded. */
    public static void navigate(Activity activity, boolean refreshUI) {
        // Only refreshUI is sent, so a reused details page keeps the order it already shows.
        Intent intent = intent(activity, "OrderDetailsActivity").putExtra("refreshUI", refreshUI)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void navigateToList(Activity activity) {
        back(activity, "OrderSearchActivity", null);
    }

    public static void navigateToOrder(Activity activity, OrderVO order) {
        back(activity, "CustomerOrderListActivity", order);
    }

    public static void navigateToPick(Activity activity, QueryOrderListItemResponse order) {
        // The pick list lives outside ORDER, so its full class name is passed.
        back(activity, "com.wellatra.smallstoretrade.pick.activity.PickOrderListActivity", order);
    }

    // ---- operation buttons (OrderButtonHandler) ----

    /** The track button: the track page of the order's express waybill (trackInfo, its delivery detail). */
    public static void toTrackLogistics(Activity activity, Long orderNo, Object trackInfo, int entryType) {
        Intent intent = intent(activity, "SeeLogisticsActivity").putExtra("orderNo", orderNo == null ? -1L : orderNo)
                .putExtra("entryType", entryType);
        // Waybill extras are added only when trackInfo is a DeliveryDetailVO with logistics
        // details. Anything else opens the page with just the order number (-1L when null) and
        // entryType.
        DeliveryModeDetailVO express = trackInfo instanceof DeliveryDetailVO ? ((DeliveryDetailVO) trackInfo).getLogisticsDeliveryDetail() : null;
        if (express != null && !StringUtils4.isEmpty(express.getLogisticsOrderList())) {
            // Only the first waybill of the list is shown, with delivery type 1.
            LogisticsOrderList waybill = express.getLogisticsOrderList().get(0);
            intent.putExtra("mDeliveryType", 1).putExtra("deliveryNo", waybill.getDeliveryNo())
                    .putExtra("deliveryCompanyCode", waybill.getDeliveryCompanyCode()).putExtra("deliveryCompanyName", waybill.getDeliveryCompanyName());
        }
        start(activity, intent);
    }

    public static void toOrderOperation(Activity activity, OrderVO order, int entryType) {
        // isCycleOrder is always true from this button.
        start(activity, intent(activity, "PackageDeliveryActivity").putExtra("order", order).putExtra("entryType", entryType)
                .putExtra("isCycleOrder", true));
    }

    public static void toCycleOrder(Activity activity, int entryType, long orderNo, String cycleTypeName) {
        start(activity, intent(activity, "CycleOrderDeliveryActivity").putExtra("orderNo", orderNo)
                .putExtra("cycleTypeName", cycleTypeName).putExtra("entryType", entryType));
    }

    /** Express delivery of an order: the shipping page (logistics company and waybill number). */
    public static void toDeliveryFinish(Activity activity, int entryType, long orderNo, int orderGoodsCount) {
        start(activity, intent(activity, "OrdinaryOrderDeliveryActivity").putExtra("orderNo", orderNo)
                .putExtra("entryType", entryType).putExtra("orderGoodsCount", orderGoodsCount));
    }

    public static void toPrepareStock(Activity activity, int entryType, long orderNo) {
        // Prepare stock opens the package page, the same one as openDeliveryDetail, with entryType
        // added.
        start(activity, intent(activity, "OrderPackageManageActivity").putExtra("orderNo", orderNo).putExtra("entryType", entryType));
    }

    public static void toDelivery(Activity activity, OrderVO order, boolean isRecreate, boolean isMore, int entryType) {
        // Opens the same city delivery page as startCityLimitTimeDelivery, without selfDelivery or
        // a package id.
        start(activity, intent(activity, "CityLimitTimeDeliveryActivity").putExtra("order", order)
                .putExtra("isRecreate", isRecreate).putExtra("entryType", entryType));
    }

    public static void toDeliveryByOrderNo(Activity activity, Long orderNo, Object expectDeliveryTime, boolean isRecreate,
                                           boolean isMore, int entryType) {
        // The page is opened by order number, and the boxed orderNo goes in as given.
        start(activity, intent(activity, "CityLimitTimeOrdinaryOrderDeliveryActivity").putExtra("orderNo", orderNo)
                .putExtra("isRecreate", isRecreate).putExtra("entryType", entryType));
    }

    public static void toOrderDetails(Activity activity, OrderDetailsVO details, int entryType) {
        // Delegates to toOrderDetail with the number taken from details.
        toOrderDetail(activity, details.getOrderNo(), entryType);
    }

    public static void toLogistics(Activity activity, Long orderNo, String pageIdentification) {
        // Same logistics page as openLogistics, with a boxed order number and pageIdentification
        // added.
        start(activity, intent(activity, "OrderSeeLogisticsInfoActivity").putExtra("orderNo", orderNo)
                .putExtra("pageIdentification", pageIdentification));
    }

    public static void toLogisticsHistory(Activity activity, Long orderNo) {
        start(activity, intent(activity, "UpdatePackageLogisticsActivity").putExtra("orderNo", orderNo));
    }

    public static void toCycleDeliveryTime(Activity activity, OrderVO order, boolean isRecreate, int currentCycleNum,
                                           boolean selfDelivery, int entryType, boolean isMore, int sourceType) {
        // Same city delivery page as toDelivery, plus the selfDelivery flag.
        start(activity, intent(activity, "CityLimitTimeDeliveryActivity").putExtra("order", order)
                .putExtra("isRecreate", isRecreate).putExtra("selfDelivery", selfDelivery).putExtra("entryType", entryType));
    }

    public static void toDeliveryTime(Activity activity, Long orderNo, Object expectDeliveryTime, int entryType) {
        // Same page as toDeliveryByOrderNo, without the isRecreate flag.
        start(activity, intent(activity, "CityLimitTimeOrdinaryOrderDeliveryActivity").putExtra("orderNo", orderNo)
                .putExtra("entryType", entryType));
    }

    public static void toModifyDelivery(Activity activity, long orderNo, boolean isClosePage) {
        // Only the order number is sent to the update page.
        start(activity, intent(activity, "UpdateOrderInfoActivity").putExtra("orderNo", orderNo));
    }

    /** A package's "重新发货" button (package page): the package's again-delivery page. */
    public static void navigateToReship(Activity activity, Long orderNo, Long packageId, boolean isClosePage, String pageIdentification) {
        // A null order number or package id becomes -1L, as on the logistics edit page.
        start(activity, intent(activity, "PackageAgainDeliveryActivity").putExtra("orderNo", orderNo == null ? -1L : orderNo)
                .putExtra("packageId", packageId == null ? -1L : packageId).putExtra("isClosePage", isClosePage)
                .putExtra("pageIdentification", pageIdentification));
    }

    /** A cycle order package's button 9 (package page): the order's package delivery page. */
    public static void navigateToOrderDetail(Activity activity, OrderVO order, boolean seeLogistics, boolean isCycleOrder, int functionType, Long packageId) {
        // Only the order and three flags are sent, and no entryType goes along.
        start(activity, intent(activity, "PackageDeliveryActivity").putExtra("order", order).putExtra("seeLogistics", seeLogistics)
                .putExtra("isCycleOrder", isCycleOrder).putExtra("functionType", functionType));
    }

    public static void openOrderPage(Activity activity, long orderNo, String pageIdentification) {
        // Same again-delivery page as navigateToReship, with a primitive order number and no
        // package id or close flag.
        start(activity, intent(activity, "PackageAgainDeliveryActivity").putExtra("orderNo", orderNo)
                .putExtra("pageIdentification", pageIdentification));
    }
}
