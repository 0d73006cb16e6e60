/*
 * Static image resource tables: flat drawable IDs regrouped into per-layout rows, one icon per
 * row, and a numbered key-manual list.
 */
package com.renrirel.relax.initDataUtils;

import com.renrirel.relax.R;

public class ImageUtil {

    private static int[] img = {R.mipmap.two_unselect, R.mipmap.two_back_foot, R.mipmap.two_back, R.mipmap.two_foot,
            R.mipmap.three_unselect, R.mipmap.three_head_back_foot, R.mipmap.three_back, R.mipmap.three_foot, R.mipmap.three_head,
            R.mipmap.twoback_unselect, R.mipmap.twoback_all, R.mipmap.twoback_left, R.mipmap.twoback_foot, R.mipmap.twoback_right,
            R.mipmap.bed_store_unselect, R.mipmap.bed_store_all,
            R.mipmap.bed_one_unselect, R.mipmap.bed_one_select
    };

    /**
     * Rows copy img by position and hold 4, 5, 5, 2 and 2 entries; each row starts with its
     * unselect image, so inserting into img shifts every later row.
     */
    public static int[][] image = {
            {img[0], img[1], img[2], img[3]},
            {img[4], img[5], img[6], img[7], img[8]},
            {img[9], img[10], img[11], img[12], img[13]},
            {img[14], img[15]},
            {img[16], img[17]}
    };

    /**
     * Five entries in the same row order as image.
     */
    public static Integer[] icon = {R.mipmap.two_ele, R.mipmap.three_ele, R.mipmap.twoback_ele, R.mipmap.bed_store_ele, R.mipmap.bed_one_ele};

    /**
     * Position 0 is the plain number 1, so km[n] is keymanual n for n from 1 to 16.
     */
    public static Integer[] km = {1, R.mipmap.keymanual1, R.mipmap.keymanual2, R.mipmap.keymanual3, R.mipmap.keymanual4, R.mipmap.keymanual5,
            R.mipmap.keymanual6, R.mipmap.keymanual7, R.mipmap.keymanual8, R.mipmap.keymanual9, R.mipmap.keymanual10, R.mipmap.keymanual11,
            R.mipmap.keymanual12, R.mipmap.keymanual13, R.mipmap.keymanual14, R.mipmap.keymanual15,
            R.mipmap.keymanual16};

}
