/*
 * Builds a fixed table, once when the class is initialized, that maps integer device type numbers
 * to BD objects. Each BD is assembled from array entries in ImageUtil, OrderUtil, PageUtil and
 * DeviceNameUtil, plus a trailing int that is 0, 1 or 2. Nothing is computed later: callers read
 * bdhm by key, and a number never put below, such as 17 or 133, gets null from get. The table is
 * layered. Keys 1 to 16 and 43 set the base combinations, keys 22 to 39 copy a base entry with a
 * different name, and every key above 100 repeats the arguments of its last two digits.
 */
package com.renrirel.relax.initDataUtils;

import com.renrirel.relax.custom.BD;

import java.util.HashMap;

/**
 * Has no instances or methods; the map is its only member, so all entries exist once any code
 * first reads BDUtils.bdhm.
 */
public class BDUtils {
    //设备类型编号 -> 设备配置
    public static HashMap<Integer, BD> bdhm = new HashMap<Integer, BD>(){{
        // The anonymous HashMap subclass runs these puts during class initialization, so every
        // array index used below must exist in its array by then, or initialization fails with an
        // index exception. In every entry the image and icon indices are equal. Image 0 always
        // goes with order set 0, images 1 and 2 with order set 1, and images 3 and 4 with order
        // set 2. For example, key 1 gets image[0], order set 0, inclass[1], dname[1], icon[0],
        // km[1] and flag 1.
        put(1,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[1],DeviceNameUtil.dname[1],ImageUtil.icon[0],ImageUtil.km[1],1));
        put(2,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[3],DeviceNameUtil.dname[2],ImageUtil.icon[0],ImageUtil.km[2],0));
        put(3,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[7],DeviceNameUtil.dname[3],ImageUtil.icon[0],ImageUtil.km[3],1));
        put(4,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[2],DeviceNameUtil.dname[4],ImageUtil.icon[0],ImageUtil.km[4],0));
        put(5,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[6],DeviceNameUtil.dname[5],ImageUtil.icon[0],ImageUtil.km[5],1));
        // Keys 6 to 10 reuse the page sequence 1, 3, 7, 2, 6 and the flag sequence 1, 0, 1, 0, 1
        // of keys 1 to 5, switching only image, icon and order index from 0 to 1 and taking their
        // own name and km.
        put(6,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[1],DeviceNameUtil.dname[6],ImageUtil.icon[1],ImageUtil.km[6],1));
        put(7,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[3],DeviceNameUtil.dname[7],ImageUtil.icon[1],ImageUtil.km[7],0));
        put(8,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[7],DeviceNameUtil.dname[8],ImageUtil.icon[1],ImageUtil.km[8],1));
        put(9,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[2],DeviceNameUtil.dname[9],ImageUtil.icon[1],ImageUtil.km[9],0));
        put(10,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[6],DeviceNameUtil.dname[10],ImageUtil.icon[1],ImageUtil.km[10],1));
        // Keys 11 and 12 are the only base keys with inclass[4], one in image/order group 0 and
        // one in group 1, both with flag 0.
        put(11,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[4],DeviceNameUtil.dname[11],ImageUtil.icon[0],ImageUtil.km[11],0));
        put(12,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[4],DeviceNameUtil.dname[12],ImageUtil.icon[1],ImageUtil.km[12],0));
        // Image 2 has no order set of its own and borrows set 1. Keys 25 and 725 below repeat this
        // combination.
        put(13,new BD(ImageUtil.image[2],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[1],DeviceNameUtil.dname[13],ImageUtil.icon[2],ImageUtil.km[13],1));
        // Keys 14 to 16 are the only ones on order set 2, with images 3 and 4.
        put(14,new BD(ImageUtil.image[3],OrderUtil.oup[2],OrderUtil.odown[2],OrderUtil.ostop[2],PageUtil.inclass[8],DeviceNameUtil.dname[14],ImageUtil.icon[3],ImageUtil.km[14],1));
        put(15,new BD(ImageUtil.image[4],OrderUtil.oup[2],OrderUtil.odown[2],OrderUtil.ostop[2],PageUtil.inclass[5],DeviceNameUtil.dname[15],ImageUtil.icon[4],ImageUtil.km[15],1));
        // Shares dname[15] and km[15] with key 15, so two keys resolve to the same name, but it
        // takes inclass[8] like key 14. It is the only entry whose last argument is 2.
        put(16,new BD(ImageUtil.image[4],OrderUtil.oup[2],OrderUtil.odown[2],OrderUtil.ostop[2],PageUtil.inclass[8],DeviceNameUtil.dname[15],ImageUtil.icon[4],ImageUtil.km[15],2));
        // Keys 22 to 39 each copy the base key with the same image and page index, changing only
        // dname. For example, 22 matches key 1 apart from dname[22], 27 matches key 2 (inclass[3],
        // km[2], 0), and 35 matches key 9 (image 1, inclass[2], km[9], 0).
        put(22,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[1],DeviceNameUtil.dname[22],ImageUtil.icon[0],ImageUtil.km[1],1));
        put(23,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[1],DeviceNameUtil.dname[23],ImageUtil.icon[0],ImageUtil.km[1],1));
        put(24,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[1],DeviceNameUtil.dname[24],ImageUtil.icon[0],ImageUtil.km[1],1));
        put(25,new BD(ImageUtil.image[2],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[1],DeviceNameUtil.dname[25],ImageUtil.icon[2],ImageUtil.km[13],1));
        put(26,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[1],DeviceNameUtil.dname[26],ImageUtil.icon[0],ImageUtil.km[1],1));
        put(27,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[3],DeviceNameUtil.dname[27],ImageUtil.icon[0],ImageUtil.km[2],0));
        put(28,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[2],DeviceNameUtil.dname[28],ImageUtil.icon[0],ImageUtil.km[4],0));
        put(29,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[2],DeviceNameUtil.dname[29],ImageUtil.icon[0],ImageUtil.km[4],0));
        put(30,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[6],DeviceNameUtil.dname[30],ImageUtil.icon[0],ImageUtil.km[5],1));
        put(31,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[3],DeviceNameUtil.dname[31],ImageUtil.icon[0],ImageUtil.km[2],0));
        put(32,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[2],DeviceNameUtil.dname[32],ImageUtil.icon[0],ImageUtil.km[4],0));
        put(33,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[3],DeviceNameUtil.dname[33],ImageUtil.icon[0],ImageUtil.km[2],0));
        put(34,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[3],DeviceNameUtil.dname[34],ImageUtil.icon[0],ImageUtil.km[2],0));
        put(35,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[2],DeviceNameUtil.dname[35],ImageUtil.icon[1],ImageUtil.km[9],0));
        put(36,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[2],DeviceNameUtil.dname[36],ImageUtil.icon[1],ImageUtil.km[9],0));
        put(37,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[3],DeviceNameUtil.dname[37],ImageUtil.icon[1],ImageUtil.km[7],0));
        put(38,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[1],DeviceNameUtil.dname[38],ImageUtil.icon[0],ImageUtil.km[1],1));
        put(39,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[1],DeviceNameUtil.dname[39],ImageUtil.icon[0],ImageUtil.km[1],1));

        // Reuses dname[2], the name of key 2, but it is the only entry using inclass[9] and
        // km[16], with flag 1.
        put(43,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[9],DeviceNameUtil.dname[2],ImageUtil.icon[0],ImageUtil.km[16],1));

        // Keys 127 to 139 pass exactly the arguments of the key 100 lower. For example, 127
        // repeats 27's inclass[3], dname[27], km[2] and 0. Each put builds a separate BD, so the
        // two keys hold distinct objects with equal inputs. There is no put for 133, so get(133)
        // is null while get(33) is not.
        put(127,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[3],DeviceNameUtil.dname[27],ImageUtil.icon[0],ImageUtil.km[2],0));
        put(128,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[2],DeviceNameUtil.dname[28],ImageUtil.icon[0],ImageUtil.km[4],0));
        put(129,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[2],DeviceNameUtil.dname[29],ImageUtil.icon[0],ImageUtil.km[4],0));
        put(130,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[6],DeviceNameUtil.dname[30],ImageUtil.icon[0],ImageUtil.km[5],1));
        put(131,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[3],DeviceNameUtil.dname[31],ImageUtil.icon[0],ImageUtil.km[2],0));
        put(132,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[2],DeviceNameUtil.dname[32],ImageUtil.icon[0],ImageUtil.km[4],0));
        put(134,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[3],DeviceNameUtil.dname[34],ImageUtil.icon[0],ImageUtil.km[2],0));

        // As with 35 to 37, these three switch to image, icon and order index 1.
        put(135,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[2],DeviceNameUtil.dname[35],ImageUtil.icon[1],ImageUtil.km[9],0));
        put(136,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[2],DeviceNameUtil.dname[36],ImageUtil.icon[1],ImageUtil.km[9],0));
        put(137,new BD(ImageUtil.image[1],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[3],DeviceNameUtil.dname[37],ImageUtil.icon[1],ImageUtil.km[7],0));
        // Back to image 0 with inclass[1] and km[1], mirroring keys 38 and 39 and so key 1.
        put(138,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[1],DeviceNameUtil.dname[38],ImageUtil.icon[0],ImageUtil.km[1],1));
        put(139,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[1],DeviceNameUtil.dname[39],ImageUtil.icon[0],ImageUtil.km[1],1));


        // The last-two-digit rule also covers higher keys: 222, 224, 226 and 233 repeat 22, 24, 26
        // and 33, 623 repeats 23, and 725 repeats 25.
        put(222,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[1],DeviceNameUtil.dname[22],ImageUtil.icon[0],ImageUtil.km[1],1));
        put(224,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[1],DeviceNameUtil.dname[24],ImageUtil.icon[0],ImageUtil.km[1],1));
        put(226,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[1],DeviceNameUtil.dname[26],ImageUtil.icon[0],ImageUtil.km[1],1));
        put(233,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[3],DeviceNameUtil.dname[33],ImageUtil.icon[0],ImageUtil.km[2],0));
        put(623,new BD(ImageUtil.image[0],OrderUtil.oup[0],OrderUtil.odown[0],OrderUtil.ostop[0],PageUtil.inclass[1],DeviceNameUtil.dname[23],ImageUtil.icon[0],ImageUtil.km[1],1));
        // As key 25 and key 13 do, this entry pairs image 2 with order set 1.
        put(725,new BD(ImageUtil.image[2],OrderUtil.oup[1],OrderUtil.odown[1],OrderUtil.ostop[1],PageUtil.inclass[1],DeviceNameUtil.dname[25],ImageUtil.icon[2],ImageUtil.km[13],1));
    }};
}
