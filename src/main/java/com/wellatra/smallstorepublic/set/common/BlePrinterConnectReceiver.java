/*
 * Answers Bluetooth pairing-request broadcasts for known printers without user input. It picks a
 * fixed PIN by the device name and applies it through BluetoothReflectUtil. Empty names, names
 * with no PIN and failed PIN calls cancel the pairing instead. After handling, the broadcast is
 * aborted so lower-priority receivers do not get it.
 */
package com.wellatra.smallstorepublic.set.common;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppLog;
import unnamed.BluetoothReflectUtil;
import unnamed.StringChecker;

public class BlePrinterConnectReceiver extends BroadcastReceiver {
    public final String logTag = BlePrinterConnectReceiver.class.getSimpleName();

    public final String gprinterName = "Gprinter";

    public final String genericPrinterName = "BlueTooth Printer";

    public final String blu58Name = "BLU58";

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.bluetooth.device.action.PAIRING_REQUEST".equals(intent.getAction())) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            String deviceName = device.getName();
            AppLog.logDebug(logTag, "deviceName:" + device.getName());
            try {
                if (StringChecker.isNotEmpty(deviceName)) {
                    String pin = "";
                    // Gprinter is matched as a substring, the other names exactly. For example,
                    // "Gprinter GP-58" gets the first PIN, while "BLU58-2" gets none and is
                    // cancelled.
                    if (deviceName.contains(gprinterName) || deviceName.equals(blu58Name)) {
                        pin = "0000";
                    } else if (deviceName.equals(genericPrinterName)) {
                        pin = "1234";
                    }
                    AppLog.logDebug(logTag, "pin:" + pin);
                    if (StringChecker.isNotEmpty(pin)) {
                        // Returns false when the PIN could not be applied, which leads to
                        // cancelling.
                        boolean pinResult = BluetoothReflectUtil.setPin(device.getClass(), device, pin);
                        AppLog.logDebug(logTag, "pinResult:" + pinResult);
                        if (!pinResult) {
                            cancelPairingRequest(device);
                        }
                    } else {
                        cancelPairingRequest(device);
                    }
                } else {
                    cancelPairingRequest(device);
                }
                // Reached only when no step threw. An exception skips the abort and is only
                // printed, so other receivers still get the request.
                abortBroadcast();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancels the pending pairing and then rejects the confirmation. Exceptions propagate to the
     * catch in onReceive.
     */
    public final void cancelPairingRequest(BluetoothDevice device) throws Exception {
        BluetoothReflectUtil.cancelPairing(device.getClass(), device);
        BluetoothReflectUtil.setPairingConfirmation(device.getClass(), device, false);
    }
}
