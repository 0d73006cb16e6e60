/*
 * Checks frame encoding without Android. It covers the eight-byte frame layout, the separate
 * serial counters of CommandUtils and SetUtils, the hex field helpers, and whether the BDUtils bed
 * table is complete. The serial tests set the static counters directly, so they rely on setting
 * that shared state themselves before every call they check.
 */
package com.renrirel.relax;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renrirel.relax.custom.BD;
import com.renrirel.relax.initDataUtils.BDUtils;
import com.renrirel.relax.utils.CommandUtils;
import com.renrirel.relax.utils.SetUtils;

import org.junit.Test;

import java.util.Map;

/** The rules the frames rest on: their layout, the serials, and the bed table. */
public class FrameTest {
    /**
     * The frame holds serial 5, CPID 1, code bytes 01 01, then the parameter 0x12345678 low byte
     * first. sendpwdCode uses CPID 3 and code bytes 00 F0, and -1 goes out as four 0xFF bytes. The
     * two calls move the counter from 5 to 7.
     */
    @Test
    public void frameIsSerialCpidThenLittleEndianCodeAndParameter() {
        CommandUtils.i = 5;
        assertArrayEquals(new byte[] {5, 1, 0x01, 0x01, 0x78, 0x56, 0x34, 0x12},
                CommandUtils.sendCode(CommandUtils.CCD_m1_up, 0x12345678));
        assertArrayEquals(new byte[] {6, 3, 0x00, (byte) 0xF0, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF},
                CommandUtils.sendpwdCode(CommandUtils.CCD_in_pwd, -1));
        assertEquals(7, CommandUtils.i);
    }

    @Test
    public void serialsWrapAtAByteAndSetUtilsKeepsItsOwn() {
        // The counter itself runs past 255 (up to 257), while the frame byte keeps only its low 8
        // bits: 255 gives 0xFF and 256 gives 0.
        CommandUtils.i = 255;
        SetUtils.i = 9;
        assertEquals((byte) 0xFF, CommandUtils.sendCode(CommandUtils.CCDstop, 0)[0]);
        assertEquals(0, CommandUtils.sendCode(CommandUtils.CCDstop, 0)[0]);
        // SetUtils counts on its own from 9, and the delay of 30 goes out as CPID 3 with code
        // bytes 01 11.
        byte[] delay = SetUtils.sendCode(SetUtils.CCD_LED_delayed, 30);
        assertArrayEquals(new byte[] {9, 3, 0x01, 0x11, 30, 0, 0, 0}, delay);
        assertEquals(257, CommandUtils.i);
        assertEquals(10, SetUtils.i);
    }

    @Test
    public void hexFieldsSwapTheirBytesAndShortInputGivesEmpty() {
        // getModelCode swaps the two bytes of a four-character hex field, and a shorter field or
        // null gives an empty string. getDevid swaps characters 4 to 8 ("7856" gives "5678"), and
        // getRssi returns characters 8 to 10.
        assertEquals("1234", CommandUtils.getModelCode("3412"));
        assertEquals("", CommandUtils.getModelCode("341"));
        assertEquals("", CommandUtils.getModelCode(null));
        assertEquals("5678", CommandUtils.getDevid("34127856"));
        assertEquals("", CommandUtils.getDevid("3412785"));
        assertEquals("c5", CommandUtils.getRssi("34127856c5"));
        assertEquals("", CommandUtils.getRssi("3412"));
    }

    @Test
    public void everyBedHasAnUpDownAndStopFrameForEachPart() {
        // For each bed, the picture count minus one is its number of parts. Its up, down and stop
        // frame arrays each need at least that many entries, and the type key names the bed in any
        // failure message.
        for (Map.Entry<Integer, BD> row : BDUtils.bdhm.entrySet()) {
            BD bd = row.getValue();
            int parts = bd.getImage().length - 1;
            String type = "type " + row.getKey();
            assertTrue(type, parts >= 1);
            assertTrue(type, bd.getOrderup().length >= parts);
            assertTrue(type, bd.getOrderdown().length >= parts);
            assertTrue(type, bd.getOrderstop().length >= parts);
        }
    }
}
