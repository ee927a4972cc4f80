package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * The operations offered on one booking order: confirming the customer came to the store is
 * submitted at once; the related orders are handled on their own page.
 */
public class BookingOrderActions {
    public static final int OPERATE_TO_STORE = 1;

    public static void showOperations(Activity activity, final long reserveOrderId, final ActionCallback callback) {
        new AlertDialog.Builder(activity).setItems(new CharSequence[]{"确认到店", "关联订单"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    Map<String, Object> data = new HashMap<>();
                    data.put("reserveOrderId", reserveOrderId);
                    data.put("operateType", OPERATE_TO_STORE);
                    callback.onSubmit(data);
                } else {
                    callback.onNavigate();
                }
            }
        }).show();
    }

    public interface ActionCallback {
        void onSubmit(Map<String, Object> data);

        void onNavigate();
    }
}
