/*
 * Manages one Bluetooth RFCOMM link. start3 opens a listening AcceptThread, and connect or
 * connectWithListener start a ConnectThread that dials a device. Whichever side gets a socket
 * first calls connected, which stops the other threads and starts a ConnectedThread that reads
 * incoming bytes. The int state is shared by all threads under the instance lock: 0 after stop, 1
 * while listening or after a failed dial, 2 while dialing, and 3 once connected. Status, data and
 * failures reach callers only as Handler messages.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.wellatra.base.bluetooth.BluetoothDeviceVO;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BluetoothConnectionService {

    /**
     * Service record UUID used both by AcceptThread to listen and by ConnectThread to dial.
     */
    public static final UUID SERIAL_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static final UUID ALT_SERIAL_UUID = UUID.fromString("00001102-0000-1000-8000-00805F9B34FB");

    /**
     * Key under which saveDeviceInfo stores the MAC, also sent as msg.obj by connectionLost; it
     * stays null unless a caller assigns it.
     */
    public String deviceKeyName;

    public static String errorMessage = "No_Error_Message";

    /**
     * These static accessors let the inner thread classes reach the outer instance's fields and
     * callbacks; none takes the lock, so ConnectThread.run wraps setConnectThread in its own
     * synchronized block.
     */
    public static BluetoothAdapter getAdapter(BluetoothConnectionService service) {
        return service.bluetoothAdapter;
    }

    public static UUID getSerialUuid() {
        return SERIAL_UUID;
    }

    public static int getState(BluetoothConnectionService service) {
        return service.state;
    }

    public static void onConnectFailed(BluetoothConnectionService service) {
        service.connectionFailed();
    }

    public static void onConnectionLost(BluetoothConnectionService service) {
        service.connectionLost();
    }

    public static ConnectThread setConnectThread(BluetoothConnectionService service, ConnectThread thread) {
        service.connectThread = thread;
        return thread;
    }

    /**
     * Set as soon as a dial starts, before any socket is open, so a non-null value alone does not
     * mean connected.
     */
    public BluetoothDevice connectedDevice;

    /**
     * Message codes sent here: 1 for a state change (arg1 is the new state), 2 for bytes read
     * (arg1 is the count, obj is the buffer), 4 for connected (device_name in data), 6 for
     * connection lost and 7 for a failed connect.
     */
    public Handler handler;

    public AcceptThread acceptThread;

    public BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    public ConnectedThread connectedThread;

    public ConnectThread connectThread;

    /**
     * connect clears this and connectWithListener sets it; ConnectedThread reads it again for
     * every packet.
     */
    public DataListener listener;

    public int state = 0;

    public BluetoothDevice targetDevice;

    public static Handler getHandler(BluetoothConnectionService service) {
        return service.handler;
    }

    public static DataListener getListener(BluetoothConnectionService service) {
        return service.listener;
    }

    public BluetoothConnectionService(Context context, Handler handler) {
        Executors.newSingleThreadExecutor();
        this.handler = handler;
    }

    /**
     * Does nothing without a device. Otherwise it writes name and MAC to SharedPrefs, and also
     * stores the MAC under deviceKeyName when that key is non-empty.
     */
    public void saveDeviceInfo() {
        if (this.connectedDevice != null) {
            SharedPrefs.putString("device_name", this.connectedDevice.getName());
            SharedPrefs.putString("device_mac_name", this.connectedDevice.getAddress());
            if (StringUtils2.isNotEmpty(this.deviceKeyName)) {
                BluetoothConnectionManager.getInstance().putPreference(this.deviceKeyName, this.connectedDevice.getAddress());
            }
        }
    }

    /**
     * Adds connectedDevice to the JSON list under device_list unless an entry with the same
     * deviceMac exists. For example, if the list holds deviceMac X and the device's MAC is X, the
     * loop returns before anything is written; with MAC Y the entry is appended and the whole
     * array is saved again. A parse error leaves the stored list as it was.
     */
    public void addDeviceToHistory() {
        if (this.connectedDevice == null) {
            return;
        }
        String deviceStr = BluetoothConnectionManager.getInstance().getPreference("device_list");
        BluetoothDeviceVO mCurrentDeviceVo = new BluetoothDeviceVO(this.connectedDevice.getName(), this.connectedDevice.getAddress());
        if (StringUtils2.isNotEmpty(deviceStr)) {
            try {
                JSONArray array = new JSONArray(deviceStr);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = new JSONObject(array.optString(i));
                    if (mCurrentDeviceVo.deviceMac != null && mCurrentDeviceVo.deviceMac.equals(jsonObject.optString("deviceMac"))) {
                        return;
                    }
                }
                array.put(mCurrentDeviceVo);
                BluetoothConnectionManager.getInstance().putPreference("device_list", array.toString());
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(mCurrentDeviceVo);
        BluetoothConnectionManager.getInstance().putPreference("device_list", jsonArray.toString());
    }


    /**
     * Cancels a running dial only when state is 2, closes any open link, then dials device on a
     * new ConnectThread. Clearing listener means received bytes then reach only the Handler.
     */
    public synchronized void connect(BluetoothDevice device) {
        Log.d("BluetoothService", "connect to: " + device);
        this.targetDevice = device;
        this.connectedDevice = device;
        this.listener = null;
        if ((this.state == 2) && (this.connectThread != null)) {
            this.connectThread.cancel();
            this.connectThread = null;
        }
        if (this.connectedThread != null) {
            this.connectedThread.cancel();
            this.connectedThread = null;
        }
        this.connectThread = new ConnectThread(device);
        this.connectThread.start();
        setState2(2);
    }

    /**
     * Same sequence as connect, but keeps listener2 for each received packet and leaves
     * targetDevice unchanged.
     */
    public synchronized void connectWithListener(BluetoothDevice device, DataListener listener2) {
        Log.d("BluetoothService", "connect to: " + device);
        this.connectedDevice = device;
        this.listener = listener2;
        if (this.state == 2 && this.connectThread != null) {
            this.connectThread.cancel();
            this.connectThread = null;
        }
        if (this.connectedThread != null) {
            this.connectedThread.cancel();
            this.connectedThread = null;
        }
        this.connectThread = new ConnectThread(device);
        this.connectThread.start();
        setState2(2);
    }

    /**
     * Called by ConnectThread or AcceptThread once a socket is open. It cancels the dial, any
     * earlier link and the listener, then starts ConnectedThread on bluetoothSocket. State 3 is
     * set last, which also ends AcceptThread's loop.
     */
    public synchronized void connected(BluetoothSocket bluetoothSocket, BluetoothDevice device) {
        Log.d("BluetoothService", "connected");
        if (this.connectThread != null) {
            this.connectThread.cancel();
            this.connectThread = null;
        }
        if (this.connectedThread != null) {
            this.connectedThread.cancel();
            this.connectedThread = null;
        }
        if (this.acceptThread != null) {
            this.acceptThread.cancel();
            this.acceptThread = null;
        }
        this.connectedThread = new ConnectedThread(bluetoothSocket);
        this.connectedThread.start();
        Message message = this.handler.obtainMessage(4);
        Bundle bundle = new Bundle();
        bundle.putString("device_name", device.getName());
        message.setData(bundle);
        this.handler.sendMessage(message);
        setState2(3);
    }

    public final void connectionFailed() {
        Message message = this.handler.obtainMessage(7);
        message.arg1 = 4;
        Bundle bundle = new Bundle();
        bundle.putString("toast", "Unable to connect device");
        message.setData(bundle);
        this.handler.sendMessage(message);
        setState2(1);
    }

    /**
     * Does not change state; it only informs the Handler.
     */
    public final void connectionLost() {
        Message msg = this.handler.obtainMessage(6);
        Bundle bundle = new Bundle();
        bundle.putString("toast", "Device connection was lost");
        msg.setData(bundle);
        msg.obj = this.deviceKeyName;
        this.handler.sendMessage(msg);
    }

    public String getDeviceMacName() {
        return SharedPrefs.getString4("device_mac_name");
    }

    /**
     * Returns 1 with no recorded device, 4 when a device is recorded but no socket is connected,
     * and otherwise state. Right after connect the device is set but connectedThread is null, so 4
     * is returned, not 2.
     */
    public synchronized int getConnectionState() {
        if (this.connectedDevice != null) {
            if (isConnected()) {
                return state;
            }
            return 4;
        }
        return 1;
    }

    public boolean isConnected() {
        if (this.connectedThread != null) {
            return this.connectedThread.isConnected();
        }
        return false;
    }

    /**
     * Every state change goes through here, so the Handler always gets message 1 with the new
     * state in arg1 and this service in obj.
     */
    public final synchronized void setState2(int newState) {
        Log.d("BluetoothService", "setState() " + this.state + " -> " + newState);
        this.state = newState;
        this.handler.obtainMessage(1, newState, -1, this).sendToTarget();
    }

    /**
     * Has no effect unless state is 0. Otherwise it clears any dial or link, starts an
     * AcceptThread if none exists, and moves to state 1.
     */
    public synchronized void start3() {
        Logger3.log("bluetooth", "启动开始");
        Log.d("BluetoothService", "start");
        if (this.state != 0) {
            return;
        }
        if (this.connectThread != null) {
            this.connectThread.cancel();
            this.connectThread = null;
        }
        if (this.connectedThread != null) {
            this.connectedThread.cancel();
            this.connectedThread = null;
        }
        if (this.acceptThread == null) {
            this.acceptThread = new AcceptThread();
            this.acceptThread.start();
        }
        setState2(1);
    }

    /**
     * State becomes 0 before the threads are torn down and the lock is held throughout. An
     * AcceptThread that accepts meanwhile waits, then sees 0 and closes the socket. Afterwards
     * start3 can run again.
     */
    public synchronized void stop() {
        Log.d("BluetoothService", "stop");
        Logger3.log("bluetooth", "取消蓝牙开始：");
        if (targetDevice != null) {
            Logger3.log("bluetooth", "取消蓝牙开始：" + targetDevice.getName());
        }
        this.targetDevice = null;
        this.connectedDevice = null;
        setState2(0);
        if (this.connectThread != null) {
            this.connectThread.cancel();
            this.connectThread = null;
        }
        if (this.connectedThread != null) {
            this.connectedThread.cancel();
            this.connectedThread = null;
        }
        if (this.acceptThread != null) {
            this.acceptThread.cancel();
            this.acceptThread = null;
        }
    }

    public class AcceptThread extends Thread {
        public final BluetoothServerSocket serverSocket;

        /**
         * If listening cannot be set up, serverSocket stays null; accept and close then throw, and
         * the catch (Exception) blocks absorb it, so run ends at once.
         */
        public AcceptThread() {
            BluetoothServerSocket tmpSocket = null;
            try {
                tmpSocket = BluetoothConnectionService.getAdapter(BluetoothConnectionService.this).listenUsingRfcommWithServiceRecord("ZJPrinter", BluetoothConnectionService.getSerialUuid());
            } catch (IOException e) {
                Log.e("BluetoothService", "listen() failed", e);
            }
            this.serverSocket = tmpSocket;
        }

        public void cancel() {
            Log.d("BluetoothService", "cancel " + this);
            try {
                this.serverSocket.close();
            } catch (Exception e) {
                Log.e("BluetoothService", "close() of server failed", e);
            }
        }

        @Override
        public void run() {
            Log.d("BluetoothService", "BEGIN mAcceptThread" + this);
            setName("AcceptThread");
            // Any accept failure, including the one caused by cancel closing serverSocket, breaks
            // out of this loop.
            while (BluetoothConnectionService.getState(BluetoothConnectionService.this) != 3) {
                BluetoothSocket socket = null;
                try {
                    socket = this.serverSocket.accept();
                } catch (Exception e) {
                    Log.e("BluetoothService", "accept() failed", e);
                    break;
                }
                if (socket != null) {
                    // State is read under the service lock so it cannot change before the
                    // hand-off. In 1 or 2 the socket becomes the link, even while a dial runs,
                    // since connected cancels that dial; in 0 or 3 the socket is closed.
                    synchronized (BluetoothConnectionService.this) {
                        switch (BluetoothConnectionService.getState(BluetoothConnectionService.this)) {
                            case 1:
                            case 2:
                                Logger3.debug("BluetoothService", "AcceptThread connected");
                                connected(socket, socket.getRemoteDevice());
                                break;
                            case 0:
                            case 3:
                                try {
                                    socket.close();
                                } catch (IOException e2) {
                                    Log.e("BluetoothService", "Could not close unwanted socket", e2);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            Log.i("BluetoothService", "END mAcceptThread");
        }
    }

    /**
     * If create fails, socket stays null. connect and close then throw, and the catch (Exception)
     * handlers absorb it, so run reports the failure through connectionFailed and cancel returns.
     */
    public class ConnectThread extends Thread {
        public final BluetoothDevice device;

        public final BluetoothSocket socket;

        public ConnectThread(BluetoothDevice device) {
            this.device = device;
            BluetoothSocket tmpSocket = null;
            try {
                tmpSocket = device.createRfcommSocketToServiceRecord(BluetoothConnectionService.getSerialUuid());
            } catch (IOException e) {
                Log.e("BluetoothService", "create() failed", e);
            }
            this.socket = tmpSocket;
        }

        public void cancel() {
            try {
                this.socket.close();
            } catch (Exception e) {
                Log.e("BluetoothService", "close() of connect socket failed", e);
            }
        }

        @Override
        public void run() {
            Log.i("BluetoothService", "BEGIN mConnectThread");
            setName("ConnectThread");
            // An active device scan slows a connection attempt, so it is stopped first.
            BluetoothConnectionService.getAdapter(BluetoothConnectionService.this).cancelDiscovery();
            try {
                // Blocks until connected or failed; cancel from another thread closes the socket
                // and makes this throw.
                this.socket.connect();
                Logger3.log("bluetooth", "连接成功");
            } catch (Exception e) {
                Logger3.log("bluetooth", "连接失败");
                connectionFailed();
                try {
                    this.socket.close();
                } catch (Exception err2) {
                    Log.e("BluetoothService", "unable to close() socket during connection failure", err2);
                }
                BluetoothConnectionService.this.start3();
                return;
            }
            // The service's reference is cleared before connected runs, because connected cancels
            // any current ConnectThread, which would close this very socket.
            synchronized (BluetoothConnectionService.this) {
                BluetoothConnectionService.setConnectThread(BluetoothConnectionService.this, null);
            }
            Logger3.debug("BluetoothService", "ConnectThread connected");
            connected(this.socket, this.device);
        }
    }

    public class ConnectedThread extends Thread {
        public final InputStream inputStream;

        public final BluetoothSocket socket;

        public ConnectedThread(BluetoothSocket socket) {
            Log.d("BluetoothService", "create ConnectedThread");
            this.socket = socket;
            InputStream tmpIn = null;
            try {
                tmpIn = socket.getInputStream();
                socket.getOutputStream();
            } catch (IOException e) {
                Log.e("BluetoothService", "temp sockets not created", e);
            }
            this.inputStream = tmpIn;
        }

        public void cancel() {
            try {
                this.socket.close();
                Logger3.log("bluetooth", "断开成功");
            } catch (IOException e) {
                Logger3.log("bluetooth", "断开异常");
                Log.e("BluetoothService", "close() of connect socket failed", e);
            }
        }

        public boolean isConnected() {
            if (this.socket != null) {
                if (this.socket.isConnected()) {
                    return this.socket.getRemoteDevice() != null;
                }
                return false;
            }
            return false;
        }

        @Override
        public void run() {
            Log.i("BluetoothService", "BEGIN mConnectedThread");
            while (true) {
                try {
                    // A new buffer is made per read because the Handler message carries the buffer
                    // itself; reusing one would let the next read overwrite bytes not yet handled.
                    byte[] buffer = new byte[256];
                    int bytes = this.inputStream.read(buffer);
                    Logger3.debug("BluetoothService", "is read");
                    // read returns -1 at end of stream, which is treated as a lost link. For 5
                    // bytes read, the Handler gets the whole 256-byte buffer with 5 in arg1, and
                    // the listener gets a 5-byte copy.
                    if (bytes > 0) {
                        BluetoothConnectionService.getHandler(BluetoothConnectionService.this).obtainMessage(2, bytes, -1, buffer).sendToTarget();
                        byte[] finalBuffer = Arrays.copyOf(buffer, bytes);
                        if (BluetoothConnectionService.getListener(BluetoothConnectionService.this) != null) {
                            BluetoothConnectionService.getListener(BluetoothConnectionService.this).onDataReceived(finalBuffer);
                        }
                    } else {
                        Log.e("BluetoothService", "disconnected");
                        BluetoothConnectionService.onConnectionLost(BluetoothConnectionService.this);
                        return;
                    }
                } catch (IOException e) {
                    Log.e("BluetoothService", "disconnected", e);
                    BluetoothConnectionService.onConnectionLost(BluetoothConnectionService.this);
                    return;
                }
            }
        }
    }
}
