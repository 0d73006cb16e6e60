/*
 * Pairs a BluetoothDevice with an int named firstByte. Both are replaceable through setters, and
 * nothing here checks for null or limits the int's range.
 */
package com.renrirel.relax.custom;

import android.bluetooth.BluetoothDevice;

public class BleDevice {

    private BluetoothDevice bluetoothDevice;

    private int firstByte;

    public BleDevice(BluetoothDevice bluetoothDevice, int firstByte) {
        this.bluetoothDevice = bluetoothDevice;
        this.firstByte = firstByte;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public int getFirstByte() {
        return firstByte;
    }

    public void setFirstByte(int firstByte) {
        this.firstByte = firstByte;
    }
}
