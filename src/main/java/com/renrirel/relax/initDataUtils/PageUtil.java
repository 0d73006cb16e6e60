/*
 * Lists the activity classes as one index-addressed table.
 */
package com.renrirel.relax.initDataUtils;

import com.renrirel.relax.activity.ListActivity;
import com.renrirel.relax.controlActivity.FiveActivity;
import com.renrirel.relax.controlActivity.FourActivity;
import com.renrirel.relax.controlActivity.InclinebedActivity;
import com.renrirel.relax.controlActivity.OneActivity;
import com.renrirel.relax.controlActivity.SevenActivity;
import com.renrirel.relax.controlActivity.SixActivity;
import com.renrirel.relax.controlActivity.ThreeActivity;
import com.renrirel.relax.controlActivity.ThreeMActivity;
import com.renrirel.relax.controlActivity.TwoActivity;

public class PageUtil {

    /**
     * Ten entries: index 0 is ListActivity, indexes 1 to 7 are the activities named One to Seven
     * in order, 8 is InclinebedActivity and 9 is ThreeMActivity, so reordering changes which class
     * an index yields.
     */
    public static Class[] inclass = {ListActivity.class, OneActivity.class, TwoActivity.class,
            ThreeActivity.class, FourActivity.class, FiveActivity.class,
            SixActivity.class, SevenActivity.class, InclinebedActivity.class,
            ThreeMActivity.class
    };
}
