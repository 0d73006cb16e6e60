package com.renrirel.relax;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Intent;

import com.renrirel.relax.activity.ListActivity;
import com.renrirel.relax.base.BaseActivity;
import com.renrirel.relax.bed.StandInBed;
import com.renrirel.relax.controlActivity.TwoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Tapping a bed connects to it and opens its control page. */
public class ConnectTest extends BedTest {
    @Test
    public void tapConnectsAndOpensTheBedsPage() {
        bed = StandInBed.inRange(ADDRESS, 4);
        startList();
        // Not idled yet, so the connecting dialog is checked before any queued connection
        // callbacks run.
        rows().performItemClick(rows().getChildAt(0), 0, 0);
        Dialog connecting = ShadowDialog.getLatestDialog();
        assertTrue(connecting.isShowing());
        assertTrue(shows(connecting.getWindow().getDecorView(), list.getString(R.string.connecting)));

        // Running the queued work finishes the connection, including the notification descriptor
        // write checked below.
        idle();
        assertFalse(connecting.isShowing());
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE,
                BaseActivity.notifycharacteristic.getDescriptor(StandInBed.CONFIG).getValue());
        assertEquals(ADDRESS, BaseActivity.dev_mac);
        Intent page = shadowOf(list).getNextStartedActivity();
        // A type 4 bed opens TwoActivity.
        assertEquals(TwoActivity.class.getName(), page.getComponent().getClassName());
    }

    /** The watchdog shows the "connect failed" tip and closes the connecting dialog. */
    private void failsAfterFiveSeconds() {
        // A real sleep lets the app's own timer fire; waitUntil then allows up to 3 s more for the
        // tip to appear.
        waitMs(5000);
        waitUntil(() -> shows(list, list.getString(R.string.connect_fail)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noServiceWithinFiveSecondsShowsTheTipAndScansAgain() {
        // The bed is advertised instead of placed with inRange, so the tap finds no service within
        // the five seconds.
        new StandInBed(ADDRESS, 1).advertise();
        startList();
        tapTheBed();
        // The number of active scans before the failure; exactly one more must be active
        // afterwards.
        int scans = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getActiveScans().size();

        failsAfterFiveSeconds();
        assertEquals(scans + 1, shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getActiveScans().size());
    }

    @Test
    public void aBedWithoutTheServiceFailsAsWhenNoServiceIsFound() {
        bed = StandInBed.inRange(ADDRESS, 1);
        bed.offerNoService();
        startList();
        tapTheBed();
        // No page may start when the bed offers no service.
        assertNull(shadowOf(list).getNextStartedActivity());

        failsAfterFiveSeconds();
    }

    @Test
    public void anAttemptThatFailsWith133IsReleasedAndRetried() {
        bed = StandInBed.inRange(ADDRESS, 4);
        bed.refuseNextConnection();
        startList();
        tapTheBed();
        // The shadow of the tapped device records each connectGatt call: here the refused one and
        // the retry.
        List<BluetoothGatt> attempts = shadowOf(ListActivity.device).getBluetoothGatts();
        assertEquals(2, attempts.size());
        // The refused GATT must be closed before the retry succeeds.
        assertTrue(shadowOf(attempts.get(0)).isClosed());
        assertEquals(TwoActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void droppedLinkBringsTheListBack() {
        connect(1);
        bed.dropLink();
        idle();
        // After the link drops, the list screen starts ListActivity again.
        assertEquals(ListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
