package com.renrirel.relax.bean;

/**
 * One frame's fields before SynToByte lays them out: serial, CPID, control code and parameter.
 */
public class SynData {
    private byte serial;
    private byte ctrlType;
    /**
     * The control code fits in 16 bits and the parameter in 32. SynToByte decides their place in
     * the frame.
     */
    private short ctrlValue;
    private int parameter;

    public SynData(byte serial, byte ctrlType, short ctrlValue, int parameter) {
        this.serial = serial;
        this.ctrlType = ctrlType;
        this.ctrlValue = ctrlValue;
        this.parameter = parameter;
    }

    public byte getSerial() {
        return serial;
    }

    public byte getCtrlType() {
        return ctrlType;
    }

    public short getCtrlValue() {
        return ctrlValue;
    }

    public int getParameter() {
        return parameter;
    }
}
