/*
 * Defines Bluetooth UUIDs plus the protocol's CPID and CCD code constants, and builds outgoing
 * 8-byte command frames. sendCode and sendpwdCode wrap a control code and parameter in SynData
 * with the current serial from the shared counter i, serialize it through a fresh SynToByte, then
 * advance i. The three getters split a string at fixed character positions and return an empty
 * string instead of throwing.
 */
package com.renrirel.relax.utils;

import com.renrirel.relax.bean.SynData;

import java.util.UUID;

public class CommandUtils {
    public static String UUID_SERVICE = "6e403587-b5a3-f393-e0a9-e50e24dcca9e";

    public static String UUID_CHAR_WRITE = "6e403588-b5a3-f393-e0a9-e50e24dcca9e";
    private static String UUID_CHAR_NOTIFY = "6e403589-b5a3-f393-e0a9-e50e24dcca9e";

    /**
     * Frame serial shared by sendCode and sendpwdCode; it is read before being incremented, and
     * the (byte) cast wraps it, so i = 255 sends 0xFF and i = 256 sends 0x00. SetUtils keeps its
     * own separate counter.
     */
    public static int i = 1;

    public static UUID serviceUUID = UUID.fromString(UUID_SERVICE);

    public static UUID characterWriteUUID = UUID.fromString(UUID_CHAR_WRITE);

    public static UUID characterNotifyUUID = UUID.fromString(UUID_CHAR_NOTIFY);

    /**
     * This is the Bluetooth-standard Client Characteristic Configuration descriptor (0x2902) on
     * the base UUID, separate from the service UUIDs above.
     */
    private static String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";

    public static UUID NotifyUUID = UUID.fromString(CLIENT_CHARACTERISTIC_CONFIG);

    //CPID 编码  控制类
    public static byte CPID_ctrl = 1, CPID_get_state = 2, CPID_set_para = 3, CPID_get_para = 4,
            CPID_get_ver = 5, CPID_ctrl2 = 0x71, CPID_get_state2 = 0x72, CPID_set_para2 = 0x73,
            CPID_get_para2 = 0x74, CPID_get_ver2 = 0x75, CPID_up_para = (byte) 0x81, CPID_up_state = (byte) 0x82;
    //CCD编码类

    public static short CCDstop = 0, CCDstop_motor = 1, CCDstop_massage = 2,
            CCD_m1_stop = 0x100, CCD_m1_up = 0x101, CCD_m1_down = 0x102, CCD_m1_run = 0x103,
            CCD_m2_stop = 0x104, CCD_m2_up = 0x105, CCD_m2_down = 0x106, CCD_m2_run = 0x107,
            CCD_m3_stop = 0x108, CCD_m3_up = 0x109, CCD_m3_down = 0x10A, CCD_m3_run = 0x10B,
            CCD_m4_stop = 0x10C, CCD_m4_up = 0x10D, CCD_m4_down = 0x10E, CCD_m4_run = 0x10F,
            CCD_m_up = 0x110, CCD_m_down = 0x111,
            CCD_m12_up = 0x112, CCD_m12_down = 0x113, CCD_m13_up = 0x114, CCD_m13_down = 0x115,
            CCD_m23_up = 0x116, CCD_m23_down = 0x117, CCD_m24_up = 0x118, CCD_m24_down = 0x119,
            CCD_m34_up = 0x11A, CCD_m34_down = 0x11B,
            CCD_m123_up = 0x11C, CCD_m123_down = 0x11D, CCD_m134_up = 0x11E, CCD_m134_down = 0x11F,
            CCD_mm12_run = 0x120, CCD_mm1_run = 0x121, CCD_mm2_run = 0x122, CCD_mm1_stop = 0x123, CCD_mm2_stop = 0x124,

    CCD_mmode_stop = 0x200, CCD_mmode1_run = 0x201, CCD_mmode2_run = 0x202, CCD_mmode3_run = 0x203, CCD_mmode4_run = 0x204,
            CCD_mmode5_run = 0x205, CCD_mmode6_run = 0x206, CCD_mmode7_run = 0x207, CCD_mmode8_run = 0x208, CCD_mmode9_run = 0x209,
            CCD_mmode10_run = 0x20A, CCD_mmode11_run = 0x20B, CCD_mmode12_run = 0x20C, CCD_mmode13_run = 0x20D,
            CCD_mmode14_run = 0x20E, CCD_mmode15_run = 0x20F,

    CCD_def_ml1 = 0x301, CCD_def_ml2 = 0x302, CCD_def_ml3 = 0x303, CCD_def_ml4 = 0x304,
            CCD_def_ml5 = 0x305, CCD_def_ml6 = 0x306, CCD_def_ml7 = 0x307, CCD_def_ml8 = 0x308,
            CCD_set_ml1 = 0x310, CCD_mov_ml1 = 0x311,
            CCD_set_ml2 = 0x312, CCD_mov_ml2 = 0x313, CCD_set_ml3 = 0x314, CCD_mov_ml3 = 0x315,
            CCD_set_ml4 = 0x316, CCD_mov_ml4 = 0x317, CCD_set_ml5 = 0x318, CCD_mov_ml5 = 0x319,
            CCD_set_ml6 = 0x31A, CCD_mov_ml6 = 0x31B,

    CCD_AC_del = 0x400, CCD_AC_set1 = 0x401, CCD_AC_del1 = 0x402, CCD_AC_set2 = 0x403, CCD_AC_del2 = 0x404,
            CCD_AC_set3 = 0x405, CCD_AC_del3 = 0x406, CCD_AC_set4 = 0x407, CCD_AC_del4 = 0x408, CCD_AC_set5 = 0x409,
            CCD_AC_del5 = 0x40a, CCD_AC_set6 = 0x40b, CCD_AC_del6 = 0x40c, CCD_AC_set7 = 0x40d, CCD_AC_del8 = 0x40e,
            CCD_AC_mode = 0x40f,

    CCD_LED_off = 0x500, CCD_LED_RGBV = 0x501, CCD_LED_W = 0x502, CCD_LED_R = 0x503,
            CCD_LED_G = 0x504, CCD_LED_B = 0x505, CCD_LED_RG = 0x506, CCD_LED_RB = 0x507, CCD_LED_GB = 0x508,
            CCD_LED_M1 = 0x509, CCD_LED_M2 = 0x50A, CCD_LED_M3 = 0x50B, CCD_LED_M4 = 0x50C, CCD_LED_M5 = 0x50D,
            CCD_LED_M6 = 0x50E, CCD_LED_RGBV_Save = 0x50f,

    CCD_demo_off = 0x0F00, CCD_demo_m1 = 0x0F01, CCD_demo_m2 = 0x0F02, CCD_demo_m3 = 0x0F03,
            CCD_demo_m4 = 0x0F04, CCD_demo_m5 = 0x0F05, CCD_demo_m6 = 0x0F06,

    CCD_heat_off = 0x7000, CCD_heat_m1 = 0x7001, CCD_heat_m2 = 0x7002, CCD_heat_m3 = 0x7003,
            CCD_heat_custom = 0x7004, CCD_cool_off = 0x7080, CCD_cool_start = 0x7081, CCD_cool_custom = 0x7082,

    CCD_in_pwd = (short) 0xF000, CCD_set_pwd = (short) 0xF001, CCD_rel_pwd = (short) 0xF002, CCD_t_pwd = (short) 0xF003, CCD_f_pwd = (short) 0xF004;

    /**
     * 入参时控制码
     *
     * @param ctrlValue
     * @param Parameter
     * @return
     */
    public static byte[] sendCode(short ctrlValue, int Parameter) {
        // Uses CPID_ctrl (1) as the frame type. Example with i = 1: sendCode(CCD_m1_up, 0) gives
        // {1, 1, 0x01, 0x01, 0, 0, 0, 0}, and i becomes 2. Codes above 0x7FFF, such as CCD_in_pwd,
        // are stored as negative shorts but still serialize as their two bytes low first, 0x00
        // then 0xF0.
        SynData synData = new SynData((byte) i, CPID_ctrl, ctrlValue, Parameter);
        SynToByte synToByte = new SynToByte();
        byte[] bitData = synToByte.SynToByte(synData);
        i++;
        return bitData;
    }

    /**
     * 入参时是否使用密码
     *
     * @param ctrlValue
     * @param Parameter
     * @return
     */
    public static byte[] sendpwdCode(short ctrlValue, int Parameter) {
        // Same frame as sendCode except the type byte is CPID_set_para (3); it reads and advances
        // the same counter i, so mixing both calls still yields consecutive serials.
        SynData synData = new SynData((byte) i, CPID_set_para, ctrlValue, Parameter);
        SynToByte synToByte = new SynToByte();
        byte[] bitData = synToByte.SynToByte(synData);
        i++;
        return bitData;
    }

    /**
     * 获取设备的型号编号
     *
     * @param data
     * @return
     */
    public static String getModelCode(String data) {
        String strHight, strLow;

        // Needs at least 4 characters; a shorter string throws StringIndexOutOfBoundsException and
        // null throws NullPointerException, both caught to return an empty string.
        try {
            // Swaps the first two character pairs: "3412FFEE" gives "12" + "34" = "1234".
            strHight = data.substring(2, 4);
            strLow = data.substring(0, 2);
            return strHight + strLow;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取设备ID
     *
     * @param data
     * @return
     */
    public static String getDevid(String data) {
        String strHight, strLow;

        try {
            // Needs at least 8 characters; reads the pair at 6–8 before the pair at 4–6, so
            // "34120F0AC5" gives "0A0F".
            strHight = data.substring(6, 8);//高位
            strLow = data.substring(4, 6);//低位
            return strHight + strLow;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取手机和设备之间的信号强度
     *
     * @param data
     * @return
     */
    public static String getRssi(String data) {
        try {
            // Returns everything from index 8 on; an 8-character string yields "" without an
            // exception, while a shorter one or null is caught and also yields "".
            return data.substring(8);
        } catch (Exception e) {
            return "";
        }
    }
}
