package com.renrirel.relax;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.renrirel.relax.activity.ListActivity;
import com.renrirel.relax.base.BaseActivity;
import com.renrirel.relax.bed.StandInBed;
import com.renrirel.relax.controlActivity.InclinebedActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Bluetooth on, the permissions granted, and helpers that drive the app as a user does, with the
 * stand-in bed answering.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BedTest {
    /**
     * The one address every test's bed uses.
     */
    protected static final String ADDRESS = "00:11:22:33:44:55";
    protected StandInBed bed;
    protected ListActivity list;

    @Before
    public void bluetoothOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The app keeps its link and passwords in static fields, which outlive a test.
        BaseActivity.mBluetoothGatt = null;
        InclinebedActivity.pwdmap.clear();
    }

    protected static SharedPreferences shared() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("shared.xml", 0);
    }

    /** Starts the launcher screen after the consent was given at an earlier start. */
    protected ListActivity startList() {
        // firstopen 1 skips the first-start consent. It is written before the activity is built
        // and reads it.
        shared().edit().putInt("firstopen", 1).commit();
        // setup runs create, start, resume and visible, so scanning has begun when this returns.
        list = Robolectric.buildActivity(ListActivity.class).setup().get();
        idle();
        return list;
    }

    protected ListView rows() {
        return list.findViewById(R.id.list_one);
    }

    /** Puts a bed of that type in range, taps it in the list and opens the page the app starts. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T connect(int type) {
        bed = StandInBed.inRange(ADDRESS, type);
        startList();
        tapTheBed();
        // Unchecked cast, so a wrong T fails at the caller's assignment.
        return (T) next(list);
    }

    /** Taps the first bed of the list and lets the connection run. */
    protected void tapTheBed() {
        // Row 0 must already be laid out, because getChildAt gives null while the list shows no
        // rows.
        rows().performItemClick(rows().getChildAt(0), 0, 0);
        idle();
    }

    /** Builds the activity that the given one started last. */
    protected static Activity next(Activity from) {
        // Taking the intent removes it, so each started page is built once. If nothing was started
        // it is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(page, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        // Runs only main-looper work that is due. The app's Timer threads run in real time and
        // need waitMs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's real timers run out. */
    protected static void waitMs(long ms) {
        try {
            // A real sleep, because java.util.Timer threads ignore Robolectric's clock. idle then
            // runs the messages they posted.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Waits up to 3 s for an answer from the bed's own thread. */
    protected static void waitUntil(BooleanSupplier condition) {
        // The condition is checked before each wait, so one already true costs no time.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            waitMs(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    protected List<StandInBed.Frame> frames() {
        return bed.frames();
    }

    protected StandInBed.Frame lastFrame() {
        List<StandInBed.Frame> frames = bed.frames();
        // Throws if the bed has received no frame yet.
        return frames.get(frames.size() - 1);
    }

    /** A finger at (x, y) of the view, handed to the page's window as the screen hands it on. */
    protected static void touch(Activity page, View view, int action, float x, float y) {
        int[] at = new int[2];
        // Window coordinates, so dispatch finds the view: a view at (100, 200) touched at (20, 30)
        // gives (120, 230).
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // Each event gets its own time, and the trailing 0 is the meta state.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0));
    }

    /** Whether a text is shown anywhere under that view. */
    protected static boolean shows(View view, String text) {
        // A matching text counts only if it and all its parents are visible.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }
}
