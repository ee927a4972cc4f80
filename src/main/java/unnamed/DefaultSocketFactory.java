/*
 * Makes an RFCOMM socket to the device's service record for the fixed UUID. The socket comes back
 * unconnected, so the caller must connect it.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;

/**
 * 打印机用的串口（SPP）RFCOMM socket
 */
public class DefaultSocketFactory implements BluetoothSocketFactory {
    public static final UUID SERIAL_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    @Override
    public BluetoothSocket createSocket(BluetoothDevice device) throws IOException {
        return device.createRfcommSocketToServiceRecord(SERIAL_UUID);
    }
}
