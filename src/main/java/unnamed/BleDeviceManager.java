package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * The receipt printer's Bluetooth side for the printer pages: discovery on the phone's adapter and
 * the printer connection kept by LocalBluetoothManager.
 */
public class BleDeviceManager {
    public static BleDeviceManager instance;

    public interface OnReadyListener {
        void onReady();
    }

    public static synchronized BleDeviceManager getInstance() {
        if (instance == null) {
            instance = new BleDeviceManager();
        }
        return instance;
    }

    public BluetoothAdapter adapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Turns Bluetooth on when it is off, then goes on; a phone without Bluetooth is told so.
     */
    public void open(Activity activity, OnReadyListener listener) {
        BluetoothAdapter adapter = adapter();
        if (adapter == null) {
            ToastUtil.show(activity, "设备不支持蓝牙");
            return;
        }
        if (!adapter.isEnabled()) {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                        activity.unregisterReceiver(this);
                        listener.onReady();
                    }
                }
            };
            activity.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            adapter.enable();
            // Turning on usually finishes later (STATE_ON comes to the receiver); an adapter
            // already on goes on at once.
            if (!adapter.isEnabled()) {
                return;
            }
            activity.unregisterReceiver(receiver);
        }
        listener.onReady();
    }

    public void startScan() {
        if (adapter() != null) {
            adapter().startDiscovery();
        }
    }

    public void stopScan() {
        if (adapter() != null && adapter().isDiscovering()) {
            adapter().cancelDiscovery();
        }
    }

    public void release() {
        stopScan();
    }

    /** The printer connection; its state 3 is connected. */
    public BluetoothConnection getCurrentDevice() {
        return LocalBluetoothManager.getInstance().getConnection();
    }

    public String getConnectedDeviceName() {
        BluetoothConnection connection = getCurrentDevice();
        return connection == null || connection.device == null ? "" : connection.device.getName();
    }

    public void connectDevice(BluetoothDevice device) {
        stopScan();
        getCurrentDevice().connect(device);
    }

    public void disconnectDevice(BluetoothDevice device) {
        getCurrentDevice().disconnect();
        getCurrentDevice().reset();
    }
}
