/*
 * Process-wide singleton that holds the Bluetooth adapter, a primary BluetoothConnection and a
 * list of extra connections, and turns connection messages into broadcasts. init must run first:
 * it sets the context used by preferences and broadcasts, looks up the system BluetoothManager,
 * and builds the primary connection wired to the shared handler. Connections post messages to that
 * handler, which broadcasts each state change, shows a failure dialog in the foreground, and on
 * connection loss resets the connection and may schedule a reconnect after two seconds. Saved
 * devices are read as a JSON array from the preferences file and connected one per timer tick.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.wellatra.base.BaseApplication;
import com.wellatra.base.bluetooth.BluetoothDeviceVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

@TargetApi( 18)
public final class LocalBluetoothManager {
    public static LocalBluetoothManager instance;
    public final String prefsFileName = "spFile";
    public Context context;
    public Activity activity;
    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothConnection connection;
    public Map<String, BluetoothConnection> connections;
    public List<BluetoothConnection> connectionList;
    /**
     * Reloaded from the device_auto_print preference on each init, defaulting to true.
     */
    public Boolean autoPrintEnabled = true;

    /**
     * The second check under the class lock keeps two racing threads from each creating an
     * instance.
     */
    public static final LocalBluetoothManager getInstance() {
        if (LocalBluetoothManager.instance == null) {
            synchronized (LocalBluetoothManager.class) {
                if (LocalBluetoothManager.instance == null) {
                    LocalBluetoothManager.instance = new LocalBluetoothManager();
                }
            }
        }
        return LocalBluetoothManager.instance;
    }

    // Connects the saved devices one after another, 1.5 s apart
    public void connectSavedDevices() {
        // readString returns an empty string for a missing key, which skips the whole loop.
        String deviceList = getInstance().readString("device_list");
        // Called only to refresh bluetoothAdapter from bluetoothManager; the result is ignored.
        isBluetoothEnabled();

        try {
            if (StringUtils.isNotEmpty(deviceList)) {
                final JSONArray array = new JSONArray(deviceList);
                final Gson gson = new Gson();

                // Exceptions are caught inside each tick, so a malformed entry or a bad MAC skips
                // only that device.
                TimerHelper.interval(0L, array.length(), 0L, 1500L, new TimerHelper.TickCallback<Long>() {
                    @Override
                    public void call(Long index) {
                        try {
                            // The Long tick index goes through its string form to become an int
                            // array position.
                            Object o = array.get(Integer.parseInt(index.toString()));

                            BluetoothDeviceVO dv = gson.fromJson(o.toString(), BluetoothDeviceVO.class);

                            // getRemoteDevice throws IllegalArgumentException for an invalid
                            // address string, caught below.
                            if (StringUtils.isNotEmpty(dv.deviceMac) && null != bluetoothAdapter) {
                                BluetoothDevice device = bluetoothAdapter.getRemoteDevice(dv.deviceMac);

                                if (null != device) {
                                    // Each saved device gets its own new connection in
                                    // connectionList; the primary connection is not used here.
                                    connectDevice(device, new DefaultSocketFactory());
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    public BluetoothConnection getConnection() {
        return this.connection;
    }

    /**
     * Also re-reads the adapter into bluetoothAdapter, which connectSavedDevices and
     * reconnectLastDevice depend on; returns false before init has set bluetoothManager.
     */
    public boolean isBluetoothEnabled() {
        if (this.bluetoothManager == null) {
            return false;
        }
        this.bluetoothAdapter = this.bluetoothManager.getAdapter();
        return this.bluetoothAdapter != null && this.bluetoothAdapter.isEnabled();
    }

    /**
     * Receivers read the state and stateDesc extras; context must already be set by init, or
     * sendBroadcast throws NullPointerException.
     */
    public final void broadcastConnectState(int state, String desc) {
        Intent intent = new Intent("action.ble.connect.state.change");
        intent.putExtra("state", state);
        intent.putExtra("stateDesc", desc);
        context.sendBroadcast(intent);
    }

    /**
     * The manager and primary connection are created only while still null, so repeated calls keep
     * them, while context and autoPrintEnabled are replaced on every call.
     */
    public void init(Context context) {
        if (context == null) {
            throw new NullPointerException("LocalBluetoothManager init context == null");
        }
        this.context = context;

        autoPrintEnabled = PreferenceUtils.getBoolean(BaseApplication.getInstance(), "device_auto_print", true);

        // NoClassDefFoundError is swallowed, so init returns normally with bluetoothManager or
        // connection possibly still null.
        try {
            if (bluetoothManager == null) {
                bluetoothManager = (BluetoothManager) context.getSystemService("bluetooth");
            }
            if (connection == null)
                this.connection = new BluetoothConnection(context, this.handler);
        } catch (NoClassDefFoundError e) {
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that first creates the singleton,
     * so every connection's messages are handled there.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // arg1 carries the connection state, broadcast with the same code, 0 to 3.
                case 1:
                    switch (msg.arg1) {
                        case 0:
                            broadcastConnectState(0, "连接断开");
                            break;
                        case 1:
                            broadcastConnectState(1, "等待连接");
                            break;
                        case 2:
                            broadcastConnectState(2, "正在连接..");
                            break;
                        // State 3 notifies the primary connection; a BluetoothConnection in obj
                        // runs handleConnected under the class lock, the same lock getInstance
                        // uses.
                        case 3:
                            if (connection != null)
                                connection.notifyConnected();

                            if (msg.obj != null && msg.obj instanceof BluetoothConnection) {

                                synchronized (LocalBluetoothManager.class) {
                                    ((BluetoothConnection) msg.obj).handleConnected();
                                }

                            }
                            broadcastConnectState(3, "连接成功");
                            break;
                    }
                    break;
                case 5:
                    Logger2.d("LocalBluetoothManager", "MESSAGE_TOAST Device connection was lost");
                    break;
                // Connection lost: the primary connection is torn down and reset, and a reconnect
                // is scheduled only while the app is not in the foreground; a String obj names an
                // entry of connections to tear down too.
                case 6:
                    Logger2.d("LocalBluetoothManager", "MESSAGE_CONNECTION_LOST Device connection was lost");

                    if (connection != null) {
                        connection.disconnect();
                        connection.reset();

                        if (!AppConfig.getInstance().isForeground())
                            reconnectLastDevice();
                    }

                    if (msg.obj != null && msg.obj instanceof String) {
                        String key = msg.obj + "";
                        BluetoothConnection cd = null != connections ? connections.get(key) : null;
                        if (cd != null) {
                            cd.disconnect();
                            cd.reset();
                        }
                    }
                    break;
                // Failure is broadcast as state 4; the dialog appears only in the foreground with
                // a live, non-finishing activity.
                case 7:
                    broadcastConnectState(4, "连接失败");
                    if (!AppConfig.getInstance().isForeground()) return;

                    if (activity == null || activity.isFinishing()) {
                        return;
                    }

                    DialogHelper.showConfirmDialog(activity, "", "蓝牙连接失败，请重新连接", "", "确定", new DialogHelper.ConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                    break;
            }
        }
    };

    /**
     * After 2 s on the handler, reconnects the primary connection to its stored address unless
     * getState reports 3 or 2; does nothing when Bluetooth is off.
     */
    public void reconnectLastDevice() {
        if (!isBluetoothEnabled()) {
            return;
        }

        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (LocalBluetoothManager.getInstance().getConnection().getState() == 3

                            || LocalBluetoothManager.getInstance().getConnection().getState() == 2) {
                        return;
                    }
                    String macAddress = connection.getDeviceAddress();
                    // No stored address means there is nothing to reconnect.
                    if (StringUtils.isEmpty(macAddress))
                        return;
                    final BluetoothDevice device = LocalBluetoothManager.this.bluetoothAdapter.getRemoteDevice(macAddress);
                    connection.connect(device);
                    Logger2.d("LocalBluetoothManager", "蓝牙设备重连");
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }, 2000);
    }

    /**
     * Mode 0 is MODE_PRIVATE; commit writes synchronously, so the caller waits for the disk write.
     */
    public void saveString(String key, String value) {
        context.getSharedPreferences("spFile", 0).edit().putString(key, value).commit();
    }

    /**
     * Returns an empty string, not null, when the key is missing.
     */
    public String readString(String key) {
        return context.getSharedPreferences("spFile", 0).getString(key, "");
    }


    /**
     * Each call makes a separate connection that shares this handler, so its messages reach the
     * same switch; connectionList is created on first use, and a device connected twice gets two
     * entries.
     */
    public void connectDevice(BluetoothDevice device, BluetoothSocketFactory socketFactory) {

        BluetoothConnection connectionItem = new BluetoothConnection(context, handler);
        connectionItem.connect(device, socketFactory);

        if (null == connectionList)
            connectionList = new ArrayList();

        connectionList.add(connectionItem);
    }
}
