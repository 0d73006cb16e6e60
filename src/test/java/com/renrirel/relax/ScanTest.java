/*
 * Checks the bed list that a scan builds. Each row shows the bed's picture, a model label, and the
 * custom name stored in shared preferences. Unknown types are left out and a repeated address is
 * listed once. A scan that finds nothing ends with a tip after three seconds, and both the refresh
 * icon and the pull scan again.
 */
package com.renrirel.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renrirel.relax.bed.StandInBed;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;


/** A scan lists each bed of the table once. */
public class ScanTest extends BedTest {
    @Test
    public void scanListsBedWithIconModelAndCustomName() {
        // The custom name is stored under blename, then the type, then the address. The stored
        // name must appear in the name view of row 0.
        shared().edit().putString("blename6" + ADDRESS, "Guest room").commit();
        StandInBed.inRange(ADDRESS, 6);
        startList();

        assertEquals(1, rows().getAdapter().getCount());
        View row = rows().getChildAt(0);
        // Type 6 shows the three_ele picture and the label Bed 6.
        assertEquals(R.mipmap.three_ele, shadowOf(((ImageView) row.findViewById(R.id.iv_bed)).getDrawable()).getCreatedFromResId());
        assertEquals("Bed 6", ((TextView) row.findViewById(R.id.device_name)).getText().toString());
        assertEquals("Guest room", ((TextView) row.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void unknownTypeIsNotListedAndARepeatedAddressOnce() {
        // Type 17 at another address must not appear, and the second advertisement of ADDRESS adds
        // no row. The one remaining row has an empty name because no name is stored for it.
        StandInBed.inRange("00:11:22:33:44:66", 17);
        StandInBed repeated = StandInBed.inRange(ADDRESS, 1);
        repeated.advertise();
        startList();

        assertEquals(1, rows().getAdapter().getCount());
        assertEquals("", ((TextView) rows().getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void nothingFoundInThreeSecondsShowsTheTip() {
        startList();
        SwipeRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        assertTrue(refresh.isRefreshing());

        // Waits out the three seconds first and then polls for the tip. By the time the tip shows,
        // the refresh spinner must be off.
        waitMs(3000);
        waitUntil(() -> shows(list, list.getString(R.string.search_nodevice)));
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void refreshIconAndPullScanAgain() {
        startList();
        StandInBed.inRange(ADDRESS, 1);
        list.findViewById(R.id.refresh).performClick();
        idle();
        assertEquals(1, rows().getAdapter().getCount());

        // A second bed at another address comes into range only after the first refresh, so the
        // pull must find both beds.
        StandInBed.inRange("00:11:22:33:44:66", 2);
        // A finished pull hands the layout's listener the refresh.
        SwipeRefreshLayout pull = list.findViewById(R.id.refreshLayout);
        // Instead of a swipe gesture, this calls the layout's stored listener directly by
        // reflection on its mListener field.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(pull, "mListener").onRefresh();
        idle();
        assertEquals(2, rows().getAdapter().getCount());
    }
}
