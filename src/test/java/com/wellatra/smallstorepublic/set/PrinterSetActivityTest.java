/*
 * Drives the printer settings page and the Bluetooth device page under Robolectric, against a
 * MerchantBackend that is created before each test and stopped after it. The first test raises the
 * print count and reads it back twice: once through the server's ticket for the account's wid, and
 * once through a second page. It then follows the equipment entry's recorded intent into the
 * device page and feeds that page a discovery broadcast. The other tests check three things. A
 * device page destroyed at once leaves discovery off. The fragment's receivers take broadcasts
 * before any of its views exist. Tapping a found row twice leaves the test-print button reporting
 * no connection.
 */
package com.wellatra.smallstorepublic.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import com.wellatra.smallstorepublic.MerchantBackend;
import com.wellatra.smallstorepublic.R;
import com.wellatra.smallstorepublic.set.activity.BleDeviceActivity;
import com.wellatra.smallstorepublic.set.activity.PrinterSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.BluetoothPrinterFragment;
import unnamed.BroadcastRegistry2;

/**
 * Receipt printer: the printer page raises the copies of the ticket template and the
 * stand-in keeps them; its equipment entry opens the device page, which lists a printer the
 * phone finds and connects or disconnects it on a tap of its row.
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterSetActivityTest {
    /**
     * Built in start and stopped in stop, so each test gets its own server and signed-in account
     * and nothing from one test reaches the next.
     */
    private MerchantBackend backend;

    @Before
    public void start() throws Exception {
        backend = new MerchantBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void savedTemplateIsShownAndPrinterIsFound() throws Exception {
        PrinterSetActivity page = Robolectric.buildActivity(PrinterSetActivity.class).setup().get();
        TextView size = page.findViewById(R.id.tvPrinterSize);
        // The size label is filled only after the ticket setting has loaded. The request answers
        // on another thread, so the test waits for ticketSetting to be set before reading the
        // label.
        MerchantBackend.await(() -> page.ticketSetting != null);
        assertEquals("58mm", size.getText().toString());

        // One tap of the add icon is expected to leave printNum at 2 on the server. The server
        // keys the ticket by the account's wid turned into a string, which is why shop is built
        // with String.valueOf.
        page.numberLayout.ivAdd.performClick();
        String shop = String.valueOf(backend.session.account.wid);
        MerchantBackend.await(() -> Integer.valueOf(2).equals(backend.server.tickets().ticket(shop).get("printNum")));

        // A second page is built so the count comes from a fresh load off the server, not from the
        // first page's fields.
        PrinterSetActivity again = Robolectric.buildActivity(PrinterSetActivity.class).setup().get();
        MerchantBackend.await(() -> again.ticketSetting != null);
        assertEquals(2, again.ticketSetting.printNum);

        again.findViewById(R.id.tvEquipmentManager).performClick();
        // Robolectric records the start instead of running it. The recorded intent is then used to
        // build the device page exactly as the tap would have opened it.
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(BleDeviceActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<BleDeviceActivity> devices = Robolectric.buildActivity(BleDeviceActivity.class, next).setup();
        // The fragment is looked up by the tag its activity gives it, the fragment class's simple
        // name.
        BluetoothPrinterFragment fragment = (BluetoothPrinterFragment) devices.get().getFragmentManager()
                .findFragmentByTag(BluetoothPrinterFragment.class.getSimpleName());

        // Sending through the activity reaches the fragment's discovery receiver. The await then
        // runs the main looper until the adapter holds the one announced device.
        devices.get().sendBroadcast(printerFound("00:11:22:33:44:55", "BLU58"));
        MerchantBackend.await(() -> fragment.deviceAdapter.getItemCount() == 1);
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
    }

    @Test
    public void leavingTheDevicePageAtOnceLeavesNoScanRunning() throws Exception {
        // The page's first refresh starts the scan half a second later.
        Robolectric.buildActivity(BleDeviceActivity.class).setup().pause().stop().destroy();
        // Idling a full second runs past the half-second delay. A refresh still pending after
        // destroy would have started discovery by now.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(BluetoothAdapter.getDefaultAdapter().isDiscovering());
    }

    @Test
    public void aBroadcastBeforeTheDeviceViewsExistIsTakenQuietly() {
        // The page registers its receivers in onCreate; a plain host gives it no views at all.
        BroadcastRegistry2.RECEIVERS.remove(BluetoothPrinterFragment.class.getSimpleName());
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        BluetoothPrinterFragment fragment = BluetoothPrinterFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its receivers are in place before the
        // two broadcasts below. Because the host is a plain Activity, no device views are created.
        host.get().getFragmentManager().beginTransaction().add(fragment, "devices").commitNow();

        Intent connected = new Intent("action.ble.connect.state.change");
        connected.putExtra("state", 3);
        host.get().sendBroadcast(connected);
        host.get().sendBroadcast(printerFound("00:11:22:33:44:66", "BLU80"));
        // Delivers both queued broadcasts. The test holds if neither handler throws and
        // deviceNameView is still unset afterwards.
        ShadowLooper.idleMainLooper();

        assertNull(fragment.deviceNameView);
        host.pause().stop().destroy();
    }

    @Test
    public void aPrinterDisconnectedOnItsRowIsNoLongerTakenAsConnected() throws Exception {
        // Same registry cleanup as above, so the device page's fragment registers its own
        // receivers.
        BroadcastRegistry2.RECEIVERS.remove(BluetoothPrinterFragment.class.getSimpleName());
        ActivityController<BleDeviceActivity> devices = Robolectric.buildActivity(BleDeviceActivity.class).setup();
        BluetoothPrinterFragment fragment = (BluetoothPrinterFragment) devices.get().getFragmentManager()
                .findFragmentByTag(BluetoothPrinterFragment.class.getSimpleName());
        // Runs the page's delayed first refresh before the printer is announced.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        devices.get().sendBroadcast(printerFound("00:11:22:33:44:55", "BLU58"));
        MerchantBackend.await(() -> fragment.deviceAdapter.getItemCount() == 1);
        // The RecyclerView creates its row views only after a measure and a layout. Giving it 1080
        // x 1600 leaves room for the single row.
        fragment.recyclerView.measure(0, 0);
        fragment.recyclerView.layout(0, 0, 1080, 1600);
        // The row is the parent of its state label, and the row is the view that handles the
        // click.
        View row = (View) fragment.recyclerView.findViewById(R.id.tvDeviceState).getParent();
        row.performClick();
        // The first tap connects. The test-print view turning visible is what marks the connection
        // as made.
        MerchantBackend.await(() -> fragment.printTestView.getVisibility() == View.VISIBLE);
        // A second tap on the same row disconnects it.
        row.performClick();
        ShadowLooper.idleMainLooper();
        devices.get().findViewById(R.id.tvPrinterTest).performClick();
        // With the printer disconnected, the test-print button shows the not-connected toast
        // instead of printing.
        assertEquals("蓝牙打印机未连接", ShadowToast.getTextOfLatestToast());
    }

    /** The discovery broadcast of a named printer (major class imaging). */
    private static Intent printerFound(String address, String name) {
        // The name and Bluetooth class are set on the shadow device, and the device is carried in
        // the EXTRA_DEVICE of an ACTION_FOUND intent, the way discovery broadcasts it.
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(address);
        shadowOf(printer).setName(name);
        // BluetoothClass is built through ReflectionHelpers because it has no public constructor
        // taking the raw int.
        shadowOf(printer).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, 0x0680)));
        Intent found = new Intent(BluetoothDevice.ACTION_FOUND);
        found.putExtra(BluetoothDevice.EXTRA_DEVICE, printer);
        return found;
    }
}
