/*
 * Adapts a shared list of scanned BleDevice entries for a ListView. Each row looks up the device's
 * type in BDUtils.bdhm by its first byte and shows that row's icon and model name. Under them it
 * shows the user's name, read from shared.xml. The list is held by reference, so getCount and
 * getView always see the caller's current contents.
 */
package com.renrirel.relax.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renrirel.relax.custom.BD;
import com.renrirel.relax.custom.BleDevice;
import com.renrirel.relax.databinding.DeviceItemBinding;
import com.renrirel.relax.initDataUtils.BDUtils;

import java.util.LinkedList;

/**
 * Rows of the bed list: the icon and model name of the bed's type, and the name that Settings >
 * Rename saved for it.
 */
public class DeviceAdpater extends BaseAdapter {
    private final LinkedList<BleDevice> mData;
    private final Context mContext;

    public DeviceAdpater(LinkedList<BleDevice> mData, Context mContext) {
        this.mData = mData;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot and not the device.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is re-bound instead of inflated again.
        DeviceItemBinding binding = convertView == null
                ? DeviceItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : DeviceItemBinding.bind(convertView);
        BleDevice device = mData.get(position);
        // The first byte is the key into bdhm, so two devices of the same type share one BD row.
        BD bd = BDUtils.bdhm.get(device.getFirstByte());
        binding.ivBed.setImageResource(bd.getDevice_icon());
        binding.deviceName.setText(bd.getDevicename());
        // The same key SettingActivity writes on rename.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("shared.xml", Context.MODE_PRIVATE);
        // The key joins "blename", the first byte and the address. For a type 4 bed at
        // 00:11:22:33:44:55 it is blename400:11:22:33:44:55. If nothing was saved, the name is
        // empty.
        binding.name.setText(sharedPreferences.getString("blename" + device.getFirstByte()
                + device.getBluetoothDevice().getAddress(), ""));
        return binding.getRoot();
    }
}
