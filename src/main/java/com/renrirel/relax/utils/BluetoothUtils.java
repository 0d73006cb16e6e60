package com.renrirel.relax.utils;

public class BluetoothUtils {
    /**
     * Lower-case hex, two characters a byte: {0x01, (byte) 0x81} gives "0181".
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Masking gives 0 to 255, so each byte prints as two digits. An empty array gives "".
            builder.append(String.format("%02x", b & 0xFF));
        }
        return builder.toString();
    }
}
