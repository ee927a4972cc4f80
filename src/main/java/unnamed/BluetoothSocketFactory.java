/*
 * Lets BluetoothConnection take its socket from a pluggable source; connect(device) uses
 * DefaultSocketFactory.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;

/**
 * 为一台设备创建待连接的 socket
 */
public interface BluetoothSocketFactory {
    BluetoothSocket createSocket(BluetoothDevice device) throws IOException;
}
