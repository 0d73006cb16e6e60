/*
 * Holds one lookup table of device-name string resource IDs, read directly by index.
 */
package com.renrirel.relax.initDataUtils;

import com.renrirel.relax.R;

/**
 * dname holds 41 entries: position 0 is the plain number 1 rather than a resource ID, so positions
 * 1 to 39 line up with device_name_1 to device_name_39, and position 40 holds device_name_134; for
 * example dname[5] is R.string.device_name_5.
 */
public class DeviceNameUtil {
    //设备名称
    public static Integer[] dname = {1, R.string.device_name_1,

            R.string.device_name_2, R.string.device_name_3,

            R.string.device_name_4, R.string.device_name_5, R.string.device_name_6,
            R.string.device_name_7, R.string.device_name_8, R.string.device_name_9,
            R.string.device_name_10, R.string.device_name_11, R.string.device_name_12,

            R.string.device_name_13, R.string.device_name_14, R.string.device_name_15,
            R.string.device_name_16, R.string.device_name_17, R.string.device_name_18,
            R.string.device_name_19, R.string.device_name_20,

            R.string.device_name_21, R.string.device_name_22, R.string.device_name_23,
            R.string.device_name_24, R.string.device_name_25, R.string.device_name_26,
            R.string.device_name_27, R.string.device_name_28, R.string.device_name_29,

            R.string.device_name_30, R.string.device_name_31, R.string.device_name_32,
            R.string.device_name_33, R.string.device_name_34,

            R.string.device_name_35, R.string.device_name_36, R.string.device_name_37,
            R.string.device_name_38, R.string.device_name_39, R.string.device_name_134};
}
