/*
 * Builds set-parameter command frames with its own serial counter, separate from CommandUtils.i,
 * and repeats the same service and write UUIDs.
 */
package com.renrirel.relax.utils;

import com.renrirel.relax.bean.SynData;

import java.util.UUID;

public class SetUtils {
    public static String UUID_SERVICE = "6e403587-b5a3-f393-e0a9-e50e24dcca9e";

    public static String UUID_CHAR_WRITE = "6e403588-b5a3-f393-e0a9-e50e24dcca9e";
    private static String UUID_CHAR_READ = "6e403589-b5a3-f393-e0a9-e50e24dcca9e";

    public static int i = 1;

    public static UUID serviceUUID = UUID.fromString(UUID_SERVICE);

    public static UUID characterWriteUUID = UUID.fromString(UUID_CHAR_WRITE);

    public static UUID characterReadUUID = UUID.fromString(UUID_CHAR_READ);

    //CPID 编码  控制类
    public static byte CPID_set_para = 3;

    public static short CCD_LED_delayed = 0x1101;


    /**
     * 入参时控制码
     *
     * @param ctrlValue
     * @param Parameter
     * @return
     */
    public static byte[] sendCode(short ctrlValue, int Parameter) {
        // Always uses type CPID_set_para (3). Example with i = 1: sendCode(CCD_LED_delayed, 30)
        // gives {1, 3, 0x01, 0x11, 30, 0, 0, 0}, then i becomes 2.
        SynData synData = new SynData((byte) i, CPID_set_para, ctrlValue, Parameter);
        SynToByte synToByte = new SynToByte();
        byte[] bitData = synToByte.SynToByte(synData);
        i++;
        return bitData;
    }


}
