package com.renrirel.relax;

import static com.renrirel.relax.utils.CommandUtils.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.renrirel.relax.controlActivity.FiveActivity;
import com.renrirel.relax.controlActivity.FourActivity;
import com.renrirel.relax.controlActivity.OneActivity;
import com.renrirel.relax.controlActivity.SevenActivity;
import com.renrirel.relax.controlActivity.SixActivity;
import com.renrirel.relax.controlActivity.ThreeActivity;
import com.renrirel.relax.controlActivity.ThreeMActivity;
import com.renrirel.relax.controlActivity.TwoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Each control page, opened by connecting to a bed of a type that names it. */
public class ControlPagesTest extends BedTest {
    /**
     * The page under test and its id prefix, both set by open before any helper runs.
     */
    private Activity page;
    private String prefix;

    /**
     * Fails at once if the bed type opens a different page class than expected.
     */
    private void open(int type, Class<? extends Activity> expected, String prefix) {
        page = connect(type);
        assertEquals(expected, page.getClass());
        this.prefix = prefix;
    }

    private View view(String name) {
        // Example: prefix b5 and name up look up the id b5_iv_up.
        return page.findViewById(page.getResources().getIdentifier(prefix + "_iv_" + name, "id", page.getPackageName()));
    }

    private int picture() {
        return shadowOf(view("pic").getBackground()).getCreatedFromResId();
    }

    /**
     * Left from the first part wraps to the last, never to index 0, and right back to the first;
     * the second part then moves up and down, and flat lays the bed flat.
     */
    private void moves(int... pictures) {
        // Trace with three pictures: start at pictures[0], left wraps to pictures[2], right
        // returns to pictures[0], and a second right selects pictures[1].
        assertEquals(pictures[0], picture());
        view("left").performClick();
        assertEquals(pictures[pictures.length - 1], picture());
        view("right").performClick();
        assertEquals(pictures[0], picture());
        view("right").performClick();
        assertEquals(pictures[1], picture());
        // With pictures[1] selected, moving must use CCD_m1_up, CCD_m1_down and CCD_m1_stop.
        hold("up", CCD_m1_up, CCD_m1_stop, MotionEvent.ACTION_UP, null);
        hold("down", CCD_m1_down, CCD_m1_stop, MotionEvent.ACTION_UP, null);
        hold("down", CCD_m1_down, CCD_m1_stop, MotionEvent.ACTION_CANCEL, null);
        // Picks left right after the release, to check that the stop still goes to the part that
        // moved.
        hold("up", CCD_m1_up, CCD_m1_stop, MotionEvent.ACTION_UP, "left");
        clicks("flat", CCD_m_down);
    }

    /**
     * Holding sends the move frame; the stop frame follows 120 ms after release, also when the
     * finger slides 40 px on the way, when the system cancels the touch and when another part is
     * picked at once.
     */
    private void hold(String button, int move, int stop, int end, String pick) {
        View arrow = view(button);
        float x = arrow.getWidth() / 2f, y = arrow.getHeight() / 2f;
        touch(page, arrow, MotionEvent.ACTION_DOWN, x, y);
        assertEquals(move, lastFrame().code);
        // Four moves of 10 px end 40 px below the centre, where the final UP or CANCEL is sent.
        for (int slide = 10; slide <= 40; slide += 10) {
            touch(page, arrow, MotionEvent.ACTION_MOVE, x, y + slide);
        }
        touch(page, arrow, end, x, y + 40);
        if (pick != null) {
            view(pick).performClick();
        }
        // Right after release the move frame is still last, because stop is delayed by 120 ms.
        assertEquals(move, lastFrame().code);
        // Stop comes from a Timer thread, so it is polled for rather than reached by idling the
        // looper.
        waitUntil(() -> lastFrame().code == stop);
        // The other arrow is locked for 300 ms after a release.
        waitMs(500);
    }

    /**
     * Each click must make exactly the next code the last frame, so repeating a button checks its
     * cycle in order.
     */
    private void clicks(String button, int... codes) {
        for (int code : codes) {
            view(button).performClick();
            assertEquals(code, lastFrame().code);
        }
    }

    /** A finger held on the button past the long-press time, then lifted. */
    private void longPress(String button) {
        View memory = view(button);
        touch(page, memory, MotionEvent.ACTION_DOWN, memory.getWidth() / 2f, memory.getHeight() / 2f);
        // idleFor moves the looper clock past the long-press timeout, so the long-click callback
        // fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(page, memory, MotionEvent.ACTION_UP, memory.getWidth() / 2f, memory.getHeight() / 2f);
        idle();
    }

    /** A long press asks first and recalls nothing; Cancel sends nothing, OK sends the save frame. */
    private void savesOnOk(String button, int save) {
        // The frame count before the presses: Cancel must add none, and OK exactly one.
        int sent = frames().size();
        longPress(button);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_cancel).performClick();
        assertFalse(ask.isShowing());
        assertEquals(sent, frames().size());
        longPress(button);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals(sent + 1, frames().size());
        assertEquals(save, lastFrame().code);
    }

    private void massage(String stop) {
        // Head cycles modes 1, 2, 3, then stop, then 1 again; foot cycles modes 4, 5, 6, then
        // stop. After the page's stop button, head starts again from mode 1.
        clicks("head", CCD_mmode1_run, CCD_mmode2_run, CCD_mmode3_run, CCD_mmode_stop, CCD_mmode1_run);
        clicks("foot", CCD_mmode4_run, CCD_mmode5_run, CCD_mmode6_run, CCD_mmode_stop);
        clicks(stop, CCD_mmode_stop);
        clicks("head", CCD_mmode1_run);
    }

    @Test
    public void onePage() {
        open(1, OneActivity.class, "b1");
        // Type 1 opens OneActivity, whose picture set has three entries.
        moves(R.mipmap.two_back_foot, R.mipmap.two_back, R.mipmap.two_foot);
    }

    @Test
    public void twoPage() {
        open(9, TwoActivity.class, "b2");
        moves(R.mipmap.three_head_back_foot, R.mipmap.three_back, R.mipmap.three_foot, R.mipmap.three_head);
        clicks("m1", CCD_mov_ml1);
        clicks("m2", CCD_mov_ml2);
        massage("switch");
        clicks("light", CCD_LED_RGBV);
        savesOnOk("m1", CCD_set_ml1);
    }

    @Test
    public void threePage() {
        open(2, ThreeActivity.class, "b3");
        moves(R.mipmap.two_back_foot, R.mipmap.two_back, R.mipmap.two_foot);
        clicks("m1", CCD_mov_ml1);
        clicks("m2", CCD_mov_ml2);
        clicks("zz", CCD_def_ml1);
        clicks("tv", CCD_def_ml2);
        clicks("zg", CCD_def_ml3);
        clicks("light", CCD_LED_RGBV);
        savesOnOk("m2", CCD_set_ml2);
    }

    @Test
    public void threeMPage() {
        // Type 43 opens ThreeMActivity, which uses the same b3 id prefix as ThreeActivity.
        open(43, ThreeMActivity.class, "b3");
        moves(R.mipmap.two_back_foot, R.mipmap.two_back, R.mipmap.two_foot);
        clicks("m1", CCD_mov_ml1);
        clicks("m2", CCD_mov_ml2);
        clicks("m3", CCD_mov_ml3);
        clicks("zz", CCD_def_ml1);
        clicks("tv", CCD_def_ml2);
        clicks("zg", CCD_def_ml3);
        savesOnOk("m3", CCD_set_ml3);
    }

    @Test
    public void fourPage() {
        open(12, FourActivity.class, "b4");
        moves(R.mipmap.three_head_back_foot, R.mipmap.three_back, R.mipmap.three_foot, R.mipmap.three_head);
        clicks("m1", CCD_mov_ml1);
        clicks("m2", CCD_mov_ml2);
        clicks("zz", CCD_def_ml1);
        clicks("tv", CCD_def_ml2);
        clicks("zg", CCD_def_ml3);
        massage("switch");
        clicks("light", CCD_LED_RGBV);
        savesOnOk("m2", CCD_set_ml2);
    }

    @Test
    public void fivePage() {
        // No left or right here, so moves is not used; the one-motor codes are checked directly,
        // and flat must send the same CCD_m_down as the down arrow.
        open(15, FiveActivity.class, "b5");
        assertEquals(R.mipmap.bed_one_select, picture());
        hold("up", CCD_m_up, CCDstop_motor, MotionEvent.ACTION_UP, null);
        hold("down", CCD_m_down, CCDstop_motor, MotionEvent.ACTION_UP, null);
        hold("down", CCD_m_down, CCDstop_motor, MotionEvent.ACTION_CANCEL, null);
        clicks("flat", CCD_m_down);
    }

    @Test
    public void sixPage() {
        open(5, SixActivity.class, "b6");
        moves(R.mipmap.two_back_foot, R.mipmap.two_back, R.mipmap.two_foot);
        clicks("m", CCD_mov_ml1);
        clicks("zz", CCD_def_ml1);
        clicks("zg", CCD_def_ml3);
        // On this page massage stops through a button named massage, where TwoActivity and
        // FourActivity use switch.
        massage("massage");
        savesOnOk("m", CCD_set_ml1);
    }

    @Test
    public void sevenPage() {
        open(8, SevenActivity.class, "b7");
        moves(R.mipmap.three_head_back_foot, R.mipmap.three_back, R.mipmap.three_foot, R.mipmap.three_head);
        clicks("m1", CCD_mov_ml1);
        clicks("m2", CCD_mov_ml2);
        clicks("zg", CCD_def_ml3);
        massage("massage");
        savesOnOk("m1", CCD_set_ml1);
    }
}
