/*
 * Builds scheme intents for two booking screens and starts them for a result under the caller's
 * request code: the detail screen from an Activity with the order id and status, and the
 * related-order screen from a Fragment with the query wid, the order id and the store id.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

/**
 * Opens the booking order screens through scheme intents; each screen hands the order's id back
 * as "bookingOrderId".
 */
public class BookingNavigator {
    public static void openOrderDetail(Activity activity, long reserveOrderId, int status, int requestCode) {
        Intent intent = MainActivityLauncher.buildSchemeIntent(activity, "ec.market.booking.BookingOrderDetailActivity");
        intent.putExtra("bookingOrderId", reserveOrderId);
        intent.putExtra("bookingOrderStatus", status);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openOrderOperation(Fragment fragment, Long queryWid, long reserveOrderId, Long storeId, int requestCode) {
        Intent intent = MainActivityLauncher.buildSchemeIntent(fragment.getActivity(), "ec.market.booking.BookingRelevanceOrderActivity");
        // queryWid and storeId are boxed Longs, so Java picks the Serializable overload of
        // putExtra and a null is stored as a null extra rather than unboxed.
        intent.putExtra("queryWid", queryWid);
        intent.putExtra("bookingOrderId", reserveOrderId);
        intent.putExtra("storeId", storeId);
        fragment.startActivityForResult(intent, requestCode);
    }
}
