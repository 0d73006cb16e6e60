/*
 * STAND-IN for an adjustable bed, not the real device. It plays one bed over Bluetooth LE on
 * Robolectric's Bluetooth shadows, for the launcher and the tests: it advertises the bed's service
 * and type number, takes the app's connection and offers the service, keeps every frame the app
 * writes, and answers password frames from its own thread 50 ms later, as a bed does over the air.
 */
package com.renrirel.relax.bed;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class StandInBed {
    private static final UUID SERVICE = UUID.fromString("6e403587-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID WRITE = UUID.fromString("6e403588-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID NOTIFY = UUID.fromString("6e403589-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID OTHER_SERVICE = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public static final UUID CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int SET_PARAMETER = 3;
    private static final int ENTER_PASSWORD = 0xF000, CHANGE_PASSWORD = 0xF002;
    private static final int PASSWORD_RIGHT = 0xF003, PASSWORD_WRONG = 0xF004;

    /** One frame as the bed reads it: serial, CPID, control code and parameter, little-endian. */
    public static final class Frame {
        public final int serial, cpid, code, parameter;

        Frame(byte[] data) {
            ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            serial = buffer.get() & 0xFF;
            cpid = buffer.get() & 0xFF;
            code = buffer.getShort() & 0xFFFF;
            parameter = buffer.getInt();
        }

        @Override
        public String toString() {
            return String.format("serial %d, CPID %d, code %04x, parameter %d", serial, cpid, code, parameter);
        }
    }

    private final String address;
    private final int type;
    private final BluetoothDevice device;
    private final List<Frame> frames = new ArrayList<>();
    private final ExecutorService radio = Executors.newSingleThreadExecutor();
    private final AtomicBoolean answering = new AtomicBoolean();
    private volatile int password = 0;
    private volatile boolean notifying;
    private boolean refuseNext;
    private boolean offersService = true;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;

    /** A bed of that address and type number; Bluetooth must be on. */
    public StandInBed(String address, int type) {
        this.address = address;
        this.type = type;
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
    }

    /** Advertises and takes connections. */
    public static StandInBed inRange(String address, int type) {
        StandInBed bed = new StandInBed(address, type);
        bed.advertise();
        bed.acceptConnections();
        return bed;
    }

    /** Every scan that the app starts from now on sees this bed. */
    public void advertise() {
        ByteBuffer data = ByteBuffer.allocate(26).order(ByteOrder.LITTLE_ENDIAN);
        data.put(new byte[] {2, 0x01, 0x06});
        data.put((byte) 17).put((byte) 0x07);
        data.putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits());
        data.put((byte) 4).put((byte) 0xFF).putShort((short) type).put((byte) 0);
        ScanRecord record = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ClassParameter.from(byte[].class, data.array()));
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(new ScanResult(device, record, -50, SystemClock.elapsedRealtimeNanos()));
    }

    /** Offers the service on each connectGatt and reports the link up once connectGatt has returned. */
    public void acceptConnections() {
        shadowOf(device).setGattConnectionInterceptor(newGatt -> {
            ShadowBluetoothGatt shadow = shadowOf(newGatt);
            gatt = newGatt;
            app = shadow.getGattCallback();
            shadow.addDiscoverableService(service(shadow));
            shadow.setGattCallback(new Link());
            if (refuseNext) {
                refuseNext = false;
                new Handler(Looper.getMainLooper()).post(() ->
                        app.onConnectionStateChange(newGatt, 133, BluetoothProfile.STATE_DISCONNECTED));
            } else {
                new Handler(Looper.getMainLooper()).post(() -> shadow.notifyConnection(address));
            }
        });
    }

    /** The next connection attempt fails with status 133, as on a flaky link. */
    public void refuseNextConnection() {
        refuseNext = true;
    }

    /** The bed offers another service in place of its own, as a different device would. */
    public void offerNoService() {
        offersService = false;
    }

    /** The link drops as when the bed goes out of range (status 8, connection timeout). */
    public void dropLink() {
        shadowOf(device).simulateGattConnectionChange(8, BluetoothProfile.STATE_DISCONNECTED);
    }

    /** The frames received so far, in order. */
    public List<Frame> frames() {
        synchronized (frames) {
            return new ArrayList<>(frames);
        }
    }

    private BluetoothGattService service(ShadowBluetoothGatt shadow) {
        BluetoothGattService service = new BluetoothGattService(offersService ? SERVICE : OTHER_SERVICE,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadow.allowCharacteristicNotification(notify);
        return service;
    }

    private void received(byte[] data) {
        Frame frame = new Frame(data);
        synchronized (frames) {
            frames.add(frame);
        }
        if (frame.cpid != SET_PARAMETER) {
            return;
        }
        if (frame.code == ENTER_PASSWORD) {
            answer(frame.serial, frame.parameter == password ? PASSWORD_RIGHT : PASSWORD_WRONG);
        } else if (frame.code == CHANGE_PASSWORD) {
            password = frame.parameter;
            answer(frame.serial, PASSWORD_RIGHT);
        }
    }

    /** Notifies 8 bytes: serial, 0x81, the code low byte first, then zeros. */
    private void answer(int serial, int code) {
        if (!notifying || !answering.compareAndSet(false, true)) {
            return;
        }
        radio.execute(() -> {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
            notify.setValue(new byte[] {(byte) serial, (byte) 0x81, (byte) code, (byte) (code >> 8), 0, 0, 0, 0});
            app.onCharacteristicChanged(gatt, notify);
            answering.set(false);
        });
    }

    /** Sits between the shadow gatt and the app's callback, so the bed sees what the app writes. */
    private class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            notifying = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            app.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            received(characteristic.getValue());
            app.onCharacteristicWrite(gatt, characteristic, status);
        }
    }
}
