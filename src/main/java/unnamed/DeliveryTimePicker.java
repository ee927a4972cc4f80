/*
 * Opens a date-and-time dialog for a delivery type and reports the choice to one listener. It also
 * builds and reads the deliveryTimeInfo map that the checkout request carries. show sends the
 * type's deliveryDatetimeType together with the picked text. createDeliveryTimeInfo builds the
 * map, and getDeliveryTimeText reads it back from CheckoutManager's shared request.
 */
package unnamed;

import android.app.Activity;

import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.DeliveryTypeListVO;

import java.util.HashMap;
import java.util.Map;

/**
 * The delivery time of a delivery type: the picker (a date and a time) and the time picked, which
 * the confirm order's request carries.
 */
public class DeliveryTimePicker {
    public OnTimeSelectedListener listener;

    public interface OnTimeSelectedListener {
        void onTimeSelected(String deliveryDatetimeType, String deliveryDatetime);
    }

    public static DeliveryTimePicker newInstance() {
        return new DeliveryTimePicker();
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * These keys must match the one getDeliveryTimeText reads. Values go in as given, including
     * nulls.
     */
    public static Map<String, Object> createDeliveryTimeInfo(Integer typeOfDelivery, String deliveryDatetimeType, String deliveryDatetime) {
        Map<String, Object> info = new HashMap<>();
        info.put("deliveryType", typeOfDelivery);
        info.put("deliveryDatetimeType", deliveryDatetimeType);
        info.put("deliveryDatetime", deliveryDatetime);
        return info;
    }

    /** The time picked for the type, "" before one is picked. */
    public static String getDeliveryTimeText(DeliveryTypeListVO deliveryType) {
        // The time is read from the shared request. A missing map and a missing deliveryDatetime
        // entry are both treated as nothing picked.
        Map<String, Object> info = CheckoutManager.getRequest().getConfirmBizInfoReq().deliveryTimeInfo;
        Object time = info == null ? null : info.get("deliveryDatetime");
        return time == null ? "" : String.valueOf(time);
    }

    public void show(Activity activity, final DeliveryTypeListVO deliveryType) {
        DateTimePickerDialog dialog = DateTimePickerDialog.with(activity);
        dialog.setPickMode(DateTimePickerDialog.PickMode.DATE_TIME);
        dialog.setOnPickedListener(new DateTimePickerDialog.OnPickedListener() {
            @Override
            public void onPicked(String date, String hour, String minute) {
                // With no listener set, the pick is dropped. The text is the date, a space, then
                // hour:minute exactly as the dialog hands them over, so hour "09" and minute "30"
                // end as " 09:30" after the date.
                if (listener != null) {
                    listener.onTimeSelected(String.valueOf(deliveryType.deliveryDatetimeType), date + " " + hour + ":" + minute);
                }
            }
        });
        dialog.show();
    }
}
