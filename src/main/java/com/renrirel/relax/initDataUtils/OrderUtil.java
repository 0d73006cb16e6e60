/*
 * Groups CommandUtils motor codes into three parallel up, down and stop tables whose rows hold 3,
 * 4 and 1 codes.
 */
package com.renrirel.relax.initDataUtils;

import com.renrirel.relax.utils.CommandUtils;

public class OrderUtil {
    private static Short[] ordup = {CommandUtils.CCD_m_up, CommandUtils.CCD_m1_up, CommandUtils.CCD_m2_up, CommandUtils.CCD_m3_up};
    private static Short[] orddown = {CommandUtils.CCD_m_down, CommandUtils.CCD_m1_down, CommandUtils.CCD_m2_down, CommandUtils.CCD_m3_down};

    private static Short[] ordstop = {CommandUtils.CCDstop_motor, CommandUtils.CCD_m1_stop, CommandUtils.CCD_m2_stop, CommandUtils.CCD_m3_stop};

    /**
     * The three tables share shape, so one [row][column] gives the up, down and stop codes of one
     * motor slot; slot 0 stops with CCDstop_motor rather than an m-numbered stop code.
     */
    public static Short[][] oup = {
            {ordup[0], ordup[1], ordup[2]},
            {ordup[0], ordup[1], ordup[2], ordup[3]},
            {ordup[0]},

    };

    public static Short[][] odown = {
            {orddown[0], orddown[1], orddown[2]},
            {orddown[0], orddown[1], orddown[2], orddown[3]},
            {orddown[0]},

    };

    public static Short[][] ostop = {
            {ordstop[0], ordstop[1], ordstop[2]},
            {ordstop[0], ordstop[1], ordstop[2], ordstop[3]},
            {ordstop[0]},
    };

}
