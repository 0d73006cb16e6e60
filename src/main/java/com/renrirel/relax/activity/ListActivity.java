/*
 * Lists nearby Bluetooth LE beds and opens a connection to the one the user taps. Startup runs a
 * chain of steps, each continuing from a callback: the first-open dialog, Bluetooth grants,
 * enabling the adapter, location or storage grants, and finally refreshwork, which starts a scan
 * filtered by service UUID. Scan results whose first manufacturer key has an entry in BDUtils.bdhm
 * are listed once per MAC address. A tap starts connectGatt under a 5-second watchdog, and
 * successful service discovery enables notifications and opens the page for that bed. Timer
 * threads and GATT callbacks report to the UI only through hMessage and its main-looper handler.
 */
package com.renrirel.relax.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.renrirel.relax.R;
import com.renrirel.relax.adapter.DeviceAdpater;
import com.renrirel.relax.base.BaseActivity;
import com.renrirel.relax.controlActivity.InclinebedActivity;
import com.renrirel.relax.custom.BleDevice;
import com.renrirel.relax.databinding.ActivityListBinding;
import com.renrirel.relax.dialog.FirstOpenDialog;
import com.renrirel.relax.initDataUtils.BDUtils;
import com.renrirel.relax.utils.BluetoothUtils;
import com.renrirel.relax.utils.CommandUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private ActivityListBinding binding;
    /**
     * Set to 0 when a connection starts and to 1 once the bed's service is found; the watchdog
     * reads it on a Timer thread, so it is volatile for cross-thread visibility.
     */
    private volatile int findservice_time = 0;
    private DeviceAdpater deviceAdpater = null;
    /**
     * Must stay a LinkedList, because every DeviceAdpater construction casts it to one.
     */
    public List<BleDevice> mData = null;
    private Context mContext = this;
    /**
     * Holds the duplicate check for the current scan result only; it is recomputed before each
     * use.
     */
    private Boolean isRepeat = false;
    /**
     * Static so the status-133 retry and the reply handler can reach the last tapped device.
     */
    public static BluetoothDevice device;
    private BluetoothLeScanner bluetoothLeScanner;
    private BluetoothAdapter mBluetoothAdapter;
    private String pwd;
    private int check_position = 0;
    /**
     * Reset to 0 on each service discovery and set to 1 after the first "04f0" reply; it chooses
     * between the pwdcheck and pwdtips toasts.
     */
    public static int flag = 0;
    /**
     * Three independent one-shot timers: spinner stop after 3 s, scan stop after 30 s, and the 5 s
     * connection watchdog.
     */
    private Timer iconsearchtimer;
    private Timer searchtimer;
    private Timer findservicetimer;

    @Override
    protected void initView() {
        binding = ActivityListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem(binding.stateItem);

        eventbind();
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#696969"));
        // The list exists before the permission chain can reach refreshwork, whose catch block
        // reads mData.size().
        mData = new LinkedList<>();

        // May be null on hardware without Bluetooth. checkbluetoothadapter lets the chain continue
        // anyway, and searchDevice then throws inside refreshwork, which shows message 4.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        isfirstopen();
        // Pull-to-refresh runs the same rescan as the refresh button, but without first
        // disconnecting GATT.
        binding.refreshLayout.setOnRefreshListener(this::refreshwork);
    }

    @Override
    public void onClick(View view) {
        if (binding.refresh.equals(view)) {
            // Dropping the current link leads to STATE_DISCONNECTED, which closes the client and
            // sets mBluetoothGatt to null.
            if (mBluetoothGatt != null) {
                mBluetoothGatt.disconnect();
            }
            // refreshwork never starts the spinner itself; its 3-second timer only clears it.
            binding.refreshLayout.setRefreshing(true);
            refreshwork();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (binding.listOne.equals(parent)) {
            // The watchdog is armed before connecting. If services are not found within 5 s,
            // message 2 reports the failure, disconnects and rescans.
            findservice_time = 0;
            firstfindservicetimer();
            showLoadDialog(mContext.getResources().getString(R.string.connecting));
            try {
                // Rebuilds the device from its MAC address through the adapter rather than using
                // the object kept from the scan.
                device = mBluetoothAdapter.getRemoteDevice(mData.get(position).getBluetoothDevice().getAddress());
                // dev_num is the manufacturer key saved at scan time. Only keys with an entry in
                // BDUtils.bdhm were listed, so bd is found for any listed row.
                dev_num = mData.get(position).getFirstByte();
                bd = BDUtils.bdhm.get(dev_num);
                // An earlier attempt that is still pending is released before the new one.
                if (mBluetoothGatt != null) {
                    mBluetoothGatt.close();
                }
                // autoConnect is false, so this is a direct connection attempt; results arrive on
                // mGattCallback.
                mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
                dev_mac = mBluetoothGatt.getDevice().getAddress();
            } catch (Exception e) {
                hMessage(1);
                dismissLoadDialog();
            }
        }
    }

    public void searchDevice() {
        // Only advertisers carrying this service UUID pass the scan filter.
        ParcelUuid parcelUuid = ParcelUuid.fromString(CommandUtils.UUID_SERVICE);//根据目标设备，获取uuid
        // refreshwork has already armed this timer, so calling it again cancels that one and
        // counts 30 s from here.
        startsearchtimer();
        // Returns null while Bluetooth is off; startScan then throws, and refreshwork's catch
        // shows message 4.
        bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();

        List<ScanFilter> scanFilters = new ArrayList<>();
        scanFilters.add(new ScanFilter.Builder().setServiceUuid(parcelUuid).build());

        ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();

        // The scan keeps delivering results to scanCallback until the 30-second timer calls
        // stopScan.
        bluetoothLeScanner.startScan(scanFilters, scanSettings, scanCallback);
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // Stays 0 when the record has no manufacturer data, so such a device is listed only if
            // BDUtils.bdhm has an entry for key 0.
            int firstByte = 0;
            try {
                // The first manufacturer-specific key (a 16-bit company id field) serves as the
                // device type key.
                SparseArray<byte[]> sparseArray = result.getScanRecord().getManufacturerSpecificData();
                firstByte = sparseArray.keyAt(0);
            } catch (ArrayIndexOutOfBoundsException e) {
                binding.listOne.setAdapter(deviceAdpater);
            }
            // Advertisers whose key has no entry in BDUtils.bdhm are dropped.
            if (BDUtils.bdhm.get(firstByte) != null) {
                if (mData.size() != 0) {
                    // Linear search by MAC address that stops at the first match, so after the
                    // loop isRepeat is true exactly when the address is already listed.
                    for (int i = 0; i <= mData.size() - 1; i++) {
                        String targetaddress = mData.get(i).getBluetoothDevice().getAddress();
                        if (result.getDevice().getAddress().equals(targetaddress)) {
                            isRepeat = true;
                            break;
                        } else {
                            isRepeat = false;
                        }
                    }
                    if (!isRepeat) {
                        mData.add(new BleDevice(result.getDevice(), firstByte));
                        // Each new device gets a new adapter over the same list, which redraws the
                        // whole list.
                        deviceAdpater = new DeviceAdpater((LinkedList<BleDevice>) mData, mContext);
                        binding.listOne.setAdapter(deviceAdpater);
                    }
                } else {
                    mData.add(new BleDevice(result.getDevice(), firstByte));
                    deviceAdpater = new DeviceAdpater((LinkedList<BleDevice>) mData, mContext);
                    binding.listOne.setAdapter(deviceAdpater);
                }
                if (mData.size() == 0) {
                    deviceAdpater = new DeviceAdpater((LinkedList<BleDevice>) mData, mContext);
                    binding.listOne.setAdapter(deviceAdpater);
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    };

    public void stopScan() {
        try {
            if (bluetoothLeScanner != null) {
                // Runs on the scan timer thread, so any failure goes to the handler as message 4
                // rather than touching views here.
                bluetoothLeScanner.stopScan(scanCallback);
            }
        } catch (Exception e) {
            hMessage(4);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen, for example from a control page, drops the link. A
        // user-started disconnect reports status 0, so the callback closes the client without
        // calling backhome.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press, not key repeats, starts the launcher home screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result of the enable-Bluetooth request made in checkbluetoothadapter. API 30 and
            // below still needs location; newer versions go straight to storage.
            case 1:
                switch (resultCode) {
                    case RESULT_OK:
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                            checkLocationPermission();
                        } else {
                            checkWritePermission();
                        }
                        break;
                    // A refused enable stops the chain with a tip; no scan starts.
                    case RESULT_CANCELED:
                        snacktip(binding.layoutAll, R.string.list_onactivityforresult_1);
                        break;
                }
                break;
            // Coming back from location settings re-runs no GPS check: RESULT_OK only shows a tip,
            // and RESULT_CANCELED, the usual result from that screen, moves on to storage
            // permissions.
            case 2:
                switch (resultCode) {
                    case RESULT_OK:
                        snacktip(binding.layoutAll, R.string.list_onactivityforresult_2);
                        break;
                    case RESULT_CANCELED:
                        checkWritePermission();
                        break;
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Codes 1, 2 and 3 are location, write storage and read storage, in chain order. A
            // denial shows a tip and stops the chain, though the refresh button can still start a
            // scan.
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    snacktip(binding.layoutAll, R.string.list_onrequestpermission_1);
                    checkGPS();

                } else {
                    snacktip(binding.layoutAll, R.string.list_onrequestpermission_2);
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    snacktip(binding.layoutAll, R.string.list_onrequestpermission_3);
                    checkReadPermission();
                } else {
                    snacktip(binding.layoutAll, R.string.list_onrequestpermission_4);
                }
                break;
            case 3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    snacktip(binding.layoutAll, R.string.list_onrequestpermission_3);
                    binding.refreshLayout.setRefreshing(true);
                    // Read storage is the last link, so granting it starts the first scan.
                    refreshwork();
                } else {
                    snacktip(binding.layoutAll, R.string.list_onrequestpermission_4);
                }
                break;
        }
    }

    public void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            checkGPS();
        }
    }

    public void checkGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked. If it is off, location settings open with request code
        // 2, and onActivityResult continues from there.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            snacktip(binding.layoutAll, R.string.list_check_gps);
            setGPS();
        } else {
            checkWritePermission();
        }

    }

    private void setGPS() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 2);
    }

    public void checkWritePermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        } else {
            checkReadPermission();
        }
    }

    public void checkReadPermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
        } else {
            // The spinner is set here because refreshwork's timer only clears it.
            binding.refreshLayout.setRefreshing(true);
            refreshwork();
        }
    }

    public void isfirstopen() {
        // Stored value 0 means the first-open dialog was never accepted.
        firstopen = sharedPreferences.getInt("firstopen", 0);
        if (firstopen == 0) {
            FirstOpenDialog dialog = new FirstOpenDialog(mContext);
            dialog.show();
            dialog.setCallback(new FirstOpenDialog.Callback() {
                @Override
                public void onSure() {
                    dialog.dismiss();
                    // Stored 1 means the dialog is not shown again on later launches.
                    firstopen = 1;
                    editor = sharedPreferences.edit();
                    editor.putInt("firstopen", firstopen);
                    editor.apply();
                    checkpermission();
                }

                @Override
                public void onCancel() {
                    // Cancel only dismisses the dialog. No permission chain or scan runs in this
                    // session, and the dialog returns on the next launch.
                    dialog.dismiss();
                }
            });
        } else {
            checkpermission();
        }
    }

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    snacktip(binding.layoutAll, R.string.makesure_device_alive);
                    break;
                // Connection failure: reports it, hides the dialog, drops any link and starts a
                // new scan with the spinner on.
                case 2:
                    snacktip(binding.layoutAll, R.string.connect_fail);
                    dismissLoadDialog();
                    if (mBluetoothGatt != null) {
                        mBluetoothGatt.disconnect();
                    }
                    binding.refreshLayout.setRefreshing(true);
                    refreshwork();
                    break;
                case 3:
                    snacktip(binding.layoutAll, R.string.search_nodevice);
                    break;
                case 4:
                    snacktip(binding.layoutAll, R.string.bluetooth_disconnect);
                    break;
                case 5:
                    // Posted by refreshwork's 3-second timer to stop the pull-to-refresh spinner.
                    binding.refreshLayout.setRefreshing(false);
                    break;
                case 6:
                    Toast.makeText(mContext, mContext.getString(R.string.pwdcheck), Toast.LENGTH_SHORT).show();
                    break;
                case 7:
                    Toast.makeText(mContext, mContext.getString(R.string.pwdtips), Toast.LENGTH_SHORT).show();
                    break;
                case 8:
                    Toast.makeText(mContext, R.string.pwdright, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    public void hMessage(int what) {
        // Message.obtain takes a pooled Message, and sendMessage queues it for the main thread.
        Message msg = Message.obtain();
        msg.what = what;
        handler.sendMessage(msg);
    }

    public void checkpermission() {
        // Up to API 30 no Bluetooth runtime grants are needed. Newer versions must hold
        // BLUETOOTH_SCAN and then BLUETOOTH_CONNECT before the adapter check.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            checkbluetoothadapter();
        } else {
            checkbluetoothscan();
        }
    }

    public void checkbluetoothadapter() {
        // A null adapter skips the enable request and continues down the chain.
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
            //蓝牙未开启，请求打开蓝牙
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, 1);
        } else {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                checkLocationPermission();
            } else {
                checkWritePermission();
            }
        }
    }

    /**
     * Registered at field initialization, before the activity starts. A denial ends the chain
     * silently.
     */
    private final ActivityResultLauncher<String> requestbluetoothscanPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    checkbluettoothconnect();
                }
            });
    private final ActivityResultLauncher<String> requestbluetoothconnectPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    checkbluetoothadapter();
                }
            });

    public void checkbluetoothscan() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
            checkbluettoothconnect();
        } else {
            requestbluetoothscanPermissionLauncher.launch(Manifest.permission.BLUETOOTH_SCAN);
        }
    }

    public void checkbluettoothconnect() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            checkbluetoothadapter();
        } else {
            requestbluetoothconnectPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT);
        }
    }

    public void backhome() {
        // Opens a new instance of this list screen with a slide animation; it is called after an
        // abnormal disconnect.
        startActivity(new Intent(mContext, ListActivity.class));
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    public void eventbind() {
        binding.listOne.setOnItemClickListener(this);
        binding.refresh.setOnClickListener(this);
    }

    public void refreshwork() {
        try {
            // Cancelling and purging first stops a timer from an earlier refresh from clearing the
            // spinner or showing "no device" early.
            if (iconsearchtimer != null) {
                iconsearchtimer.cancel();
                iconsearchtimer.purge();
            }
            iconsearchtimer = new Timer();
            iconsearchtimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    hMessage(5);
                    // Checked 3 s after the scan starts, so "no device" appears only if nothing
                    // matched in that window.
                    if (mData.size() == 0) {
                        hMessage(3);
                    }
                }
            }, 3000L);
            startsearchtimer();
            // A fresh list and adapter drop the previous scan's rows before scanning again.
            mData = new LinkedList<>();
            deviceAdpater = new DeviceAdpater((LinkedList<BleDevice>) mData, mContext);
            binding.listOne.setAdapter(deviceAdpater);
            searchDevice();
        } catch (Exception e) {
            hMessage(4);
            // Keeps the adapter bound to the list even when scanning could not start.
            if (mData.size() == 0) {
                deviceAdpater = new DeviceAdpater((LinkedList<BleDevice>) mData, mContext);
                binding.listOne.setAdapter(deviceAdpater);
            }
        }
    }

    public void startsearchtimer() {
        if (searchtimer != null) {
            searchtimer.cancel();
            searchtimer.purge();
        }
        searchtimer = new Timer();
        searchtimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Fires once, 30 s after the last arm; re-arming cancels the pending stop.
                stopScan();
            }
        }, 30000L);
    }

    public void firstfindservicetimer() {
        if (findservicetimer != null) {
            findservicetimer.cancel();
            findservicetimer.purge();
        }
        findservicetimer = new Timer();
        findservicetimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Still 0 means onServicesDiscovered never found the bed's service within 5 s of
                // the tap.
                if (findservice_time == 0) {
                    hMessage(2);
                }
            }
        }, 5000L);
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // A connection attempt that reports status 133 is torn down, its client released, and
            // retried at once with a fresh connectGatt on the same device; the retry keeps the same
            // callback, so repeated 133 results keep retrying with no limit.
            if (status == 133) {
                if (mBluetoothGatt != null) {
                    mBluetoothGatt.disconnect();
                    mBluetoothGatt.close();
                }
                mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
            } else if (BluetoothProfile.STATE_CONNECTED == newState) {
                // Services are discovered only after a successful connection; onServicesDiscovered
                // picks up from there.
                mBluetoothGatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Closing and clearing the client lets the next tap or refresh start from null
                // instead of reusing a dead client.
                mBluetoothGatt.close();
                mBluetoothGatt = null;
                dismissLoadDialog();
                if (status != BluetoothGatt.GATT_SUCCESS) {//如果是主动点击断开回调status值为0
                    backhome();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // A failed discovery, or a device without the bed's service, is left to the watchdog,
            // which reports the failure after 5 seconds and scans again.
            if (status != BluetoothGatt.GATT_SUCCESS || mBluetoothGatt.getService(CommandUtils.serviceUUID) == null) {
                return;
            }
            // Cancels the watchdog, and the flag also covers a timer task that has already begun
            // running.
            findservicetimer.cancel();
            findservicetimer.purge();
            findservice_time = 1;
            flag = 0;
            // The service was checked non-null above, but the write and notify characteristics are
            // looked up without a check.
            service = mBluetoothGatt.getService(CommandUtils.serviceUUID);
            writecharacteristic = service.getCharacteristic(CommandUtils.characterWriteUUID);
            notifycharacteristic = service.getCharacteristic(CommandUtils.characterNotifyUUID);

            setCharacteristicNotifycation(notifycharacteristic, true);
            dismissLoadDialog();
            // Moves to the page class registered for this bed's manufacturer key.
            pageintent(bd.getPageclass());
        }

        @SuppressLint("MissingPermission")
        public void setCharacteristicNotifycation(BluetoothGattCharacteristic characteristic, boolean isenable) {
            Log.d(TAG, "setCharacteristicNotifycation: ");
            //使能蓝牙模块对于数据的监听
            if (mBluetoothGatt != null) {
                // Enables local delivery first; the peripheral sends nothing until its descriptor
                // is written below.
                if (mBluetoothGatt.setCharacteristicNotification(characteristic, isenable)) {
                    characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                }
                List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
                for (BluetoothGattDescriptor descriptor : descriptors) {
                    if (descriptor != null) {
                        // Chooses the CCCD value from the characteristic's properties: notify wins
                        // over indicate. With neither property, the descriptor is written with its
                        // current value.
                        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                        }
                        mBluetoothGatt.writeDescriptor(descriptor);
                    }
                }
                Log.d(TAG, "startRead: 监听数据开始");
            } else {
                Log.w(TAG, "发现服务异常");
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            System.out.println("status=" + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.e(TAG, "写入成功" + characteristic.getValue());
            }

        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // Hex text of the reply; the slices below need at least 4 bytes, and the lowercase
            // literals only match if bytesToHexString emits lowercase pairs.
            String data = BluetoothUtils.bytesToHexString(characteristic.getValue());
            System.out.println("data="+data);
            // Characters 2–4 are the second byte and 4–8 the third and fourth. For bytes 00 81 04
            // F0, data is "008104f0", pId is "81" and checkPass is "04f0".
            String pId=data.substring(2,4);
            System.out.println("pId="+pId);
            String checkPass=data.substring(4,8);
            // Any reply raises Lflag, which tells the incline page that the bed has answered.
            InclinebedActivity.Lflag=true;
            System.out.println("checkPass="+checkPass);

            // Only replies with second byte 0x81 are acted on.
            if (pId.equals("81")) {
                if (checkPass.equals("04f0")) {
                    // The first "04f0" after a connection, or a repeat while flag is 1, shows
                    // pwdcheck; any other flag value shows pwdtips.
                    if (flag == 1||flag==0) {
                        hMessage(6);
                    } else {
                        hMessage(7);
                    }
                    flag = 1;
                } else if (checkPass.equals("03f0")) {
                    // With hflag 2 only a log line is printed; only hflag 1 shows the pwdright
                    // toast.
                    if (SettingActivity.hflag==2){
                        System.out.println("device="+device);
                    }
                    if (SettingActivity.hflag==1){//点击选择密码集合后成功后弹提示框
                        hMessage(8);
                        System.out.println("device="+device);
                    }
                } else {
                    return;
                }
            }
        }
    };

    @Override
    protected String getClassName() {
        return "ListActivity";
    }
}
