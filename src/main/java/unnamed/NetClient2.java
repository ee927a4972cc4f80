/*
 * Creates one shared instance on first use, under a class lock. getHandler re-runs
 * LocalBluetoothManager.init with the given context on every call and returns that manager's
 * handler field.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * 打印机连接的入口：第一次取 handler 时用页面的 context 初始化 LocalBluetoothManager，
 * 之后 BleDeviceManager.getCurrentDevice() 才有连接可用。
 */
public class NetClient2 {
    public static NetClient2 instance;

    public static synchronized NetClient2 getInstance() {
        if (instance == null) {
            instance = new NetClient2();
        }
        return instance;
    }

    public Handler getHandler(Context context) {
        LocalBluetoothManager manager = LocalBluetoothManager.getInstance();
        manager.init(context);
        return manager.handler;
    }
}
