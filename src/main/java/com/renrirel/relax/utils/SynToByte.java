/*
 * Serializes a SynData into an 8-byte frame: serial, control type, then the 16-bit control value
 * and 32-bit parameter, each lowest byte first.
 */
package com.renrirel.relax.utils;

import com.renrirel.relax.bean.SynData;

public class SynToByte {
    /**
     * Each call overwrites and returns this same array.
     */
    public byte[] Data = new byte[8];

    public byte[] SynToByte(SynData synData) {
        Data[0] = synData.getSerial();
        Data[1] = synData.getCtrlType();
        Data[2] = (byte) synData.getCtrlValue();
        Data[3] = (byte) (synData.getCtrlValue() >> 8);
        Data[4] = (byte) (synData.getParameter() & 0xFF);
        Data[5] = (byte) (synData.getParameter() >> 8 & 0xFF);
        Data[6] = (byte) (synData.getParameter() >> 16 & 0xFF);
        Data[7] = (byte) (synData.getParameter() >> 24 & 0xFF);
        return Data;
    }
}
