/*
 * Lists found Bluetooth devices without duplicate addresses and turns row clicks into connect or
 * disconnect calls on one listener. Connected state is read live from BleDeviceManager's current
 * connection on each bind and click. connecting and scanning are flags the owner sets. A connect
 * click sets connecting itself, so later clicks are ignored until the owner calls
 * setConnectingState(false).
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstorepublic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙设备列表：点一台未连接的设备去连接，点已连接的那台断开；正在连接或正在扫描时不响应点击。
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {
    public List<BluetoothDevice> devices = new ArrayList<>();
    public OnDeviceClickListener listener;
    public boolean connecting;
    public boolean scanning;

    public interface OnDeviceClickListener {
        void onDeviceConnect(BluetoothDevice device);

        void onDeviceDisconnect(BluetoothDevice device);
    }

    public void setOnDeviceClickListener(OnDeviceClickListener listener) {
        this.listener = listener;
    }

    public List<BluetoothDevice> getDevices() {
        return devices;
    }

    /**
     * 同一地址的设备只加一次，加了返回 true
     */
    public boolean addDevice(BluetoothDevice device) {
        // Devices are compared by address, so a device found again in a scan is not added twice.
        // The adapter notifies nothing, so the caller must refresh the list after a true return.
        for (BluetoothDevice d : devices) {
            if (d.getAddress().equals(device.getAddress())) {
                return false;
            }
        }
        devices.add(device);
        return true;
    }

    public void setConnectingState(boolean connecting) {
        this.connecting = connecting;
    }

    public void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    public boolean isConnected(BluetoothDevice device) {
        BluetoothConnection connection = BleDeviceManager.getInstance().getCurrentDevice();
        // A device counts as connected only when the current connection exists, has state 3 and
        // holds a device with the same address. Anything else reads as not connected.
        return connection != null && connection.getState() == 3 && connection.device != null
                && connection.device.getAddress().equals(device.getAddress());
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ec_item_ble_device, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        final BluetoothDevice device = devices.get(position);
        holder.nameView.setText(device.getName());
        // The label is set at bind time, so it only changes after the row is rebound.
        holder.stateView.setText(isConnected(device) ? "已连接" : "未连接");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connecting || scanning || listener == null) {
                    return;
                }
                if (isConnected(device)) {
                    listener.onDeviceDisconnect(device);
                } else {
                    // connecting is set before the listener is called, so a second tap during the
                    // connection attempt is ignored.
                    connecting = true;
                    listener.onDeviceConnect(device);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView stateView;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvBleDeviceName);
            stateView = itemView.findViewById(R.id.tvDeviceState);
        }
    }
}
