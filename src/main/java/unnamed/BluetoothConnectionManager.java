/*
 * A process-wide singleton tracks a Bluetooth connection, a list of extra device connections, and
 * a preferences file that holds the saved device list. init must run first: it stores the Context
 * used by the preference and broadcast methods, and it obtains the BluetoothManager, without which
 * isBluetoothEnabled reports false. Every BluetoothConnection is given the shared handler. The
 * handler turns state messages into "action.ble.connect.state.change" broadcasts, restarts
 * connections that were lost, and schedules reconnects. restoreDevices reads the saved JSON list
 * and creates a connection for each device.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

@TargetApi(18)
public final class BluetoothConnectionManager {

    /**
     * This is the name of the SharedPreferences file used by getPreference and putPreference,
     * opened in MODE_PRIVATE.
     */
    public final String preferencesName = "spFile";

    public static BluetoothConnectionManager instance;
    public Context context;
    public Activity activity;
    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * The primary connection is created lazily by init. reconnect and the handler's
     * lost-connection case both act on it.
     */
    public BluetoothConnection currentConnection;
    /**
     * Connections created by addDevice collect here. The list is created on first use.
     */
    public List<BluetoothConnection> connectionList;
    /**
     * The value comes from the "device_auto_print" setting in init and defaults to true.
     */
    public Boolean autoPrint = true;

    /**
     * The lost-connection case looks up connections here by device address and tolerates the map
     * being null.
     */
    public Map<String, BluetoothConnection> connectionMap;


    /**
     * The instance is created lazily under a class lock with a second null check, so concurrent
     * first calls build only one manager.
     */
    public final static BluetoothConnectionManager getInstance() {
        if (instance == null) {
            synchronized (BluetoothConnectionManager.class) {
                if (null == instance) {
                    instance = new BluetoothConnectionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 蓝牙连接失败后重连处理
     */
    public void reconnect() {
        // Nothing is scheduled while Bluetooth is off. Otherwise the attempt runs 2000 ms later on
        // the shared handler, and the connection state is re-checked at that time.
        if (isBluetoothEnabled()) {
            handler.postDelayed(() -> {
                try {
                    // 3: connected, 2: connecting
                    if (getInstance().getCurrentConnection().getState() == 3
                            || getInstance().getCurrentConnection().getState() == 2) {
                        return;
                    }

                    // An empty saved address means there is no known device, so the attempt is
                    // dropped.
                    String address = currentConnection.getDeviceAddress();
                    if (StringUtils2.isEmpty(address)) {
                        return;
                    }
                    // getRemoteDevice throws IllegalArgumentException for a malformed address. The
                    // catch below prints it and gives up on this attempt.
                    BluetoothDevice device =
                            bluetoothAdapter.getRemoteDevice(address);
                    currentConnection.connect(device);
                    Logger3.log("LocalBluetoothManager", "蓝牙设备重连");
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }, 2000);
        }
    }

    /**
     * The connection is started with the given builder before it is added to the list.
     */
    public void addDevice(final BluetoothDevice device, final ConnectionBuilder builder) {
        BluetoothConnection connection = new BluetoothConnection(context, handler);
        connection.connectWithBuilder(device, builder);
        if (null == connectionList) {
            connectionList = new ArrayList<>();
        }
        connectionList.add(connection);
    }

    /**
     * Device entries are read from the "device_list" preference as a JSON array, and each is
     * decoded with Gson as a BluetoothDeviceVO.
     */
    public void restoreDevices() {
        String json = BluetoothConnectionManager.getInstance().getPreference("device_list");
        // The result is ignored. The call is made for its side effect of refreshing the
        // bluetoothAdapter field that the callback below uses.
        isBluetoothEnabled();
        try {
            if (StringUtils2.isNotEmpty(json)) {
                final JSONArray array = new JSONArray(json);
                final Gson gson = new Gson();
                // The array is parsed once, and the callback reads from it by index.
                IntervalTaskUtils.intervalRange(0L, array.length(), 0L, 1500L, new IntervalTaskUtils.TaskCallback<Long>() {
                    @Override
                    public void call(Long s) {
                        try {
                            // Each value s is parsed as an integer index into the array. Entries
                            // with an empty MAC, or a null adapter, are skipped. A bad MAC or an
                            // unreadable entry is printed, and that index is skipped.
                            BluetoothDeviceVO vo = gson.fromJson(array.get(Integer.parseInt(s.toString())).toString(), BluetoothDeviceVO.class);
                            if (StringUtils2.isNotEmpty(vo.deviceMac) && null != bluetoothAdapter) {
                                BluetoothDevice device = bluetoothAdapter.getRemoteDevice(vo.deviceMac);
                                if (null != device) {
                                    addDevice(device, new DefaultConnectionBuilder());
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
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing key yields "". context must already be set by init.
     */
    public String getPreference(String key) {
        String result = "";
        SharedPreferences preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        result = preferences.getString(key, "");
        return result;
    }

    public BluetoothConnection getCurrentConnection() {
        return currentConnection;
    }

    /**
     * A null context fails fast. The manager and the primary connection are created only when
     * absent, so repeated calls keep the existing ones.
     */
    public void init(Context context) {
        if (null == context) {
            throw new NullPointerException("LocalBluetoothManager init context == null");
        }
        this.context = context;
        this.autoPrint = SharedPrefs.getBoolean2(BaseApplication.getInstance(), "device_auto_print", true);
        try {
            if (null == bluetoothManager) {
                bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            }
            if (null == currentConnection) {
                currentConnection = new BluetoothConnection(context, handler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isBluetoothEnabled() {
        if (null == this.bluetoothManager) {
            return false;
        }
        // The adapter field is refreshed on every check, and other methods rely on this
        // assignment.
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (null == bluetoothAdapter) {
            return false;
        }
        return bluetoothAdapter.isEnabled();
    }

    /**
     * commit writes synchronously and its result is ignored.
     */
    public void putPreference(String key, String value) {
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }


    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * singleton, so messages are handled on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // For connection-state messages, each arg1 value from 0 to 3 is broadcast with the
                // same code and a description. Other values are ignored.
                case 1:
                    // connection state changed, state in arg1
                    switch (msg.arg1) {
                        case 0:
                            broadcastConnectionState(0, "连接断开");
                            break;
                        case 1:
                            broadcastConnectionState(1, "等待连接");
                            break;
                        case 2:
                            broadcastConnectionState(2, "正在连接..");
                            break;
                        // On connect, the primary connection is notified. If the message carries a
                        // BluetoothConnection, that connection is also marked connected under the
                        // class lock.
                        case 3:
                            if (null != currentConnection) {
                                currentConnection.onConnected();
                            }
                            if (null != msg.obj && msg.obj instanceof BluetoothConnection) {
                                synchronized (BluetoothConnectionManager.class) {
                                    ((BluetoothConnection) msg.obj).markConnected();
                                }
                            }

                            broadcastConnectionState(3, "连接成功");
                            break;
                        default:
                            break;
                    }
                    break;
                // When a connection is lost, the primary connection is stopped and restarted. A
                // delayed reconnect is scheduled only while the app is in the background.
                case 6:
                    //蓝牙已断开连接
                    Logger3.log("LocalBluetoothManager", "MESSAGE_CONNECTION_LOST " + "Device connection was lost");
                    if (null != currentConnection) {
                        currentConnection.stop();
                        currentConnection.start();
                        if (!ActivityStack.getInstance().isAppForeground()) {
                            reconnect();
                        }
                    }

                    // If the message carries an address string, the matching connection from
                    // connectionMap is restarted the same way.
                    if (null != msg.obj && msg.obj instanceof String) {
                        String address = (String) msg.obj;
                        BluetoothConnection connection = null != connectionMap ? connectionMap.get(address) : null;
                        if (null != connection) {
                            connection.stop();
                            connection.start();
                        }

                    }
                    break;
                // A connection failure is always broadcast with state 4. The dialog that links to
                // the print settings route appears only when the app is in the foreground and a
                // live activity has been set.
                case 7:
                    broadcastConnectionState(4, "连接失败");
                    //无法连接设备
                    if (!ActivityStack.getInstance().isAppForeground()) {
                        return;
                    }
                    if (null == activity || activity.isFinishing()) {
                        return;
                    }
                    ListDialog.showConfirmDialog(activity, "蓝牙连接失败，请重新连接", "去连接", "取消", new ListDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            NavigationUtils.openRoute(activity, "PrintSettingActivity");
                        }
                    }, null);
                    break;
                // This message is only logged.
                case 5:
                    Logger3.log("LocalBluetoothManager", "MESSAGE_TOAST " + "Device connection was lost");
                    break;
            }
        }
    };

    /**
     * 需要送达的消息
     */
    public final void broadcastConnectionState(int state, String desc) {
        // The broadcast carries the numeric state under "state" and the text under "stateDesc",
        // and it needs context from init.
        Intent intent = new Intent("action.ble.connect.state.change");
        intent.putExtra("state", state);
        intent.putExtra("stateDesc", desc);
        context.sendBroadcast(intent);
    }

}
