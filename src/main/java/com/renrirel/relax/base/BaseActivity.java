package com.renrirel.relax.base;

import android.app.Dialog;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.renrirel.relax.R;
import com.renrirel.relax.custom.BD;
import com.renrirel.relax.databinding.DialogProgresViewBinding;

/**
 * Base of every screen. The connection to the bed lives in static fields: ListActivity sets them
 * when a bed connects, and the control pages, the settings and the light screens read them.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static BluetoothGatt mBluetoothGatt;
    public static BluetoothGattService service;
    public static BluetoothGattCharacteristic writecharacteristic;
    public static BluetoothGattCharacteristic notifycharacteristic;
    /**
     * The connected bed's row of BDUtils.bdhm, its type number and its address.
     */
    public static BD bd;
    public static int dev_num;
    public static String dev_mac;

    /**
     * This is the activity itself, usable once onCreate has run.
     */
    protected Context mContext = this;
    protected SharedPreferences sharedPreferences;
    protected SharedPreferences.Editor editor;
    protected int firstopen;
    protected String TAG;
    private Dialog loadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClassName();
        // It is read before initView, because subclasses read stored values while building their
        // views.
        sharedPreferences = getSharedPreferences("shared.xml", Context.MODE_PRIVATE);
        initView();
    }

    protected abstract void initView();

    protected abstract String getClassName();

    /**
     * The state_item bar of each layout stands in for the status bar, so it takes its height.
     */
    public void setStateitem(LinearLayout stateItem) {
        // getIdentifier gives 0 if the platform lacks this dimension, and getDimensionPixelSize
        // then throws.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = stateItem.getLayoutParams();
        params.height = getResources().getDimensionPixelSize(id);
        stateItem.setLayoutParams(params);
    }

    public void setStateitem2(LinearLayout stateItem) {
        setStateitem(stateItem);
    }

    public void pageintent(Class<?> page) {
        startActivity(new Intent(this, page));
    }

    /**
     * Writes one frame to the bed's write characteristic.
     */
    public void writeData(byte[] data) {
        // The bed must be connected first. ListActivity sets both statics, and writing before that
        // throws.
        writecharacteristic.setValue(data);
        mBluetoothGatt.writeCharacteristic(writecharacteristic);
    }

    public void showLoadDialog(String text) {
        DialogProgresViewBinding binding = DialogProgresViewBinding.inflate(getLayoutInflater());
        binding.tvProgressTextDialog.setText(text);
        // Each call makes a new dialog and loadDialog keeps only the latest, so pair each show
        // with one dismiss.
        loadDialog = new Dialog(this, R.style.dialogStyleBottom);
        loadDialog.setContentView(binding.getRoot());
        // Not cancelable, so the back key cannot close it and only dismissLoadDialog does.
        loadDialog.setCancelable(false);
        loadDialog.show();
    }

    /**
     * Also called from Bluetooth callback threads, so the dialog is closed on the main thread.
     */
    public void dismissLoadDialog() {
        runOnUiThread(() -> {
            if (loadDialog != null) {
                loadDialog.dismiss();
            }
        });
    }

    /**
     * resId must be a string resource.
     */
    public void snacktip(View view, int resId) {
        Snackbar.make(view, resId, Snackbar.LENGTH_SHORT).show();
    }
}
