package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.wellatra.smallstorepublic.set.activity.BleDeviceActivity;
import com.wellatra.smallstorepublic.set.vo.TicketSettingVO;

/**
 * Opens the printer's device page; the ticket template rides along for the test print.
 */
public class PrinterEquipmentNavigator {

    public static void navigate(Activity activity, TicketSettingVO ticketSetting) {
        Intent intent = new Intent(activity, BleDeviceActivity.class);
        intent.putExtra("intent_ticketsettingvo", ticketSetting);
        activity.startActivity(intent);
    }

    public static void open(Activity activity) {
        navigate(activity, TicketSettingCache.getInstance().getTicketSetting());
    }
}
