/*
 * Unchecked exception that carries only a caller-supplied message.
 */
package com.wellatra.base.bluetooth;

/** 描述: 蓝牙未打开异常 */
public class BluetoothUnOpenException extends RuntimeException {

    public BluetoothUnOpenException(String message) {
        super(message);
    }
}
