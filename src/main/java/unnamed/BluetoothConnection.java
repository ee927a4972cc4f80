/*
 * Runs one printer link on background threads. connect() tears down the previous link and starts a
 * ConnectThread, which stops discovery, gets a socket from the factory and blocks on connect. On
 * success, connected() starts a ReadThread and sets state 3; on failure, connectionFailed() sets
 * state 1. The connectThread and readThread fields mark which threads are current, so a thread
 * that has been replaced or dropped quietly gives up instead of changing state. The object's lock
 * guards these fields. LocalBluetoothManager stores the last device and a list of every device
 * that has connected.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.wellatra.base.bluetooth.BluetoothDeviceVO;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 与一台蓝牙打印机的 socket 连接。状态 0 断开、1 等待连接、2 正在连接、3 已连接；每次变化都以消息 1
 * （arg1 为新状态，obj 为本连接）发给 handler，连接失败发消息 7，已建立的连接断开发消息 6。
 */
public class BluetoothConnection {
    public Context context;
    public Handler handler;
    /**
     * Each method shown moves this value only through setState, so every change reaches the
     * handler.
     */
    public int state = 0;
    public BluetoothDevice device;
    public String deviceAddress;
    public BluetoothSocket socket;
    /**
     * These two fields mark the live threads; a thread that no longer finds itself here knows it
     * was superseded.
     */
    public ConnectThread connectThread;
    public ReadThread readThread;

    public BluetoothConnection(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized void setState(int newState) {
        Log.d("BluetoothConnection", "setState() " + state + " -> " + newState);
        state = newState;
        // The message is sent while the lock is still held, so the handler gets the changes in the
        // order they were made.
        handler.obtainMessage(1, newState, -1, this).sendToTarget();
    }

    /**
     * 本次连接的设备地址；还没连过时取上次连上的地址（没有则为空串）
     */
    public String getDeviceAddress() {
        if (deviceAddress != null) {
            return deviceAddress;
        }
        return LocalBluetoothManager.getInstance().readString("device_mac_name");
    }

    public void connect(BluetoothDevice device) {
        connect(device, new DefaultSocketFactory());
    }

    /**
     * 断开当前连接后在新线程里连接 device，socket 由 socketFactory 创建
     */
    public synchronized void connect(BluetoothDevice device, BluetoothSocketFactory socketFactory) {
        // An earlier attempt that finishes later finds connectThread replaced and closes its own
        // socket instead of taking over.
        disconnect();
        this.device = device;
        this.deviceAddress = device.getAddress();
        connectThread = new ConnectThread(device, socketFactory);
        connectThread.start();
        // The thread cannot report success or failure before this line runs, because both paths
        // need the lock this method holds, so state 2 is always sent before 3 or 1.
        setState(2);
    }

    public synchronized void connected(BluetoothSocket socket) {
        connectThread = null;
        this.socket = socket;
        readThread = new ReadThread(socket);
        readThread.start();
        setState(3);
    }

    public synchronized void connectionFailed() {
        connectThread = null;
        // The failure message is queued ahead of the move to state 1, so the handler sees the
        // failure first.
        handler.obtainMessage(7, 4, -1, this).sendToTarget();
        setState(1);
    }

    public void connectionLost() {
        // This method leaves state unchanged; message 6, with no arguments, is the only signal of
        // the loss.
        handler.obtainMessage(6).sendToTarget();
    }

    /**
     * 关闭 socket 并结束连接与读取线程，状态不变
     */
    public synchronized void disconnect() {
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        // The read thread is only dropped here, not stopped. Closing the socket below makes its
        // blocking read fail, and since readThread no longer points at it, it ends without calling
        // connectionLost.
        readThread = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Log.e("BluetoothConnection", "close() of socket failed", e);
            }
            socket = null;
        }
    }

    /**
     * 回到断开状态，设备地址保留以便重连
     */
    public synchronized void reset() {
        device = null;
        setState(0);
    }

    /**
     * 有连接连上时主连接记下本连接的设备，作为下次重连的设备
     */
    public void notifyConnected() {
        if (device != null) {
            LocalBluetoothManager.getInstance().saveString("device_name", device.getName());
            LocalBluetoothManager.getInstance().saveString("device_mac_name", device.getAddress());
        }
    }

    /**
     * 连上的设备加入 "device_list" 记录（按 deviceMac 去重），启动时据此重连
     */
    public void handleConnected() {
        if (device == null) {
            return;
        }
        BluetoothDeviceVO deviceVO = new BluetoothDeviceVO(device.getName(), device.getAddress());
        String deviceList = LocalBluetoothManager.getInstance().readString("device_list");
        try {
            // An empty record starts a new array; a stored string that is not valid JSON throws,
            // and the list is left as it was.
            JSONArray array = StringUtils.isEmpty(deviceList) ? new JSONArray() : new JSONArray(deviceList);
            for (int i = 0; i < array.length(); i++) {
                // Each stored entry is parsed from its string form; a matching deviceMac returns
                // early, so an address is added only once.
                if (deviceVO.deviceMac.equals(new JSONObject(array.optString(i)).optString("deviceMac"))) {
                    return;
                }
            }
            array.put(deviceVO);
            LocalBluetoothManager.getInstance().saveString("device_list", array.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public class ConnectThread extends Thread {
        public final BluetoothDevice device;
        public final BluetoothSocketFactory socketFactory;
        /**
         * run writes this field and cancel reads it from another thread; a cancel before the
         * socket exists closes nothing.
         */
        public BluetoothSocket socket;

        public ConnectThread(BluetoothDevice device, BluetoothSocketFactory socketFactory) {
            this.device = device;
            this.socketFactory = socketFactory;
        }

        public void cancel() {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
                Log.e("BluetoothConnection", "close() of connect socket failed", e);
            }
        }

        @Override
        public void run() {
            setName("ConnectThread");
            // Discovery in progress slows down a connection attempt, so it is stopped first.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                adapter.cancelDiscovery();
            }
            try {
                socket = socketFactory.createSocket(device);
                // This blocks until it connects or fails; a cancel from disconnect makes it throw,
                // and that is reported through connectionFailed like any other failure.
                socket.connect();
            } catch (IOException e) {
                Logger3.log("bluetooth", "连接失败");
                cancel();
                connectionFailed();
                return;
            }
            Logger3.log("bluetooth", "连接成功");
            synchronized (BluetoothConnection.this) {
                // Under the connection's lock, if disconnect or a newer connect has replaced this
                // thread in the meantime, the fresh socket is closed rather than adopted.
                if (connectThread != this) {
                    cancel();
                    return;
                }
                connected(socket);
            }
        }
    }

    /**
     * 读到流结束或出错即视为连接断开
     */
    public class ReadThread extends Thread {
        public final BluetoothSocket socket;

        public ReadThread(BluetoothSocket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            setName("ReadThread");
            try {
                InputStream inputStream = socket.getInputStream();
                byte[] buffer = new byte[256];
                // Incoming bytes are thrown away; the loop only detects the end of the stream
                // (read returns -1) or an IOException.
                while (inputStream.read(buffer) > 0) {
                    Logger3.debug("BluetoothConnection", "is read");
                }
            } catch (IOException e) {
                Log.e("BluetoothConnection", "disconnected", e);
            }
            // A thread that disconnect dropped or a newer connection replaced skips
            // connectionLost, so only the live link reports a loss.
            if (readThread == this) {
                connectionLost();
            }
        }
    }
}
