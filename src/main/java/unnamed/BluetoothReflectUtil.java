/*
 * Calls hidden pairing methods of BluetoothDevice by name through reflection. Each helper looks
 * the method up on the class it is given, invokes it on device, and lets lookup or invocation
 * errors escape as exceptions for the caller to handle.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * Pairing calls on a BluetoothDevice reached by reflection (setPin, cancelPairingUserInput,
 * setPairingConfirmation), as printers are paired without asking the user.
 */
public class BluetoothReflectUtil {

    public static boolean setPin(Class<?> deviceClass, BluetoothDevice device, String pin) throws Exception {
        Method setPin = deviceClass.getMethod("setPin", byte[].class);
        // pin.getBytes() uses the platform default charset, and the result is cast to Boolean and
        // unboxed.
        return (Boolean) setPin.invoke(device, new Object[]{pin.getBytes()});
    }

    public static boolean cancelPairing(Class<?> deviceClass, BluetoothDevice device) throws Exception {
        Method cancel = deviceClass.getMethod("cancelPairingUserInput");
        return (Boolean) cancel.invoke(device);
    }

    public static void setPairingConfirmation(Class<?> deviceClass, BluetoothDevice device, boolean confirm) throws Exception {
        Method setConfirmation = deviceClass.getMethod("setPairingConfirmation", boolean.class);
        setConfirmation.invoke(device, confirm);
    }
}
