package com.renrirel.relax;

import static com.renrirel.relax.utils.CommandUtils.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.renrirel.relax.bed.StandInBed;
import com.renrirel.relax.controlActivity.InclinebedActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The incline bed sends its password until the bed answers, then moves. */
public class InclinebedTest extends BedTest {
    @Test
    public void warnsSendsThePasswordUntilAnsweredThenMoves() {
        InclinebedActivity page = connect(14);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // The bed answers 50 ms after a frame: until then the page is up and sends a few frames
        // at a pace, and once it has answered no more.
        waitUntil(() -> InclinebedActivity.Lflag);
        // These are the frames sent before the answer came. With no password kept they carry 0,
        // and fewer than 10 shows they were paced.
        List<StandInBed.Frame> passwords = frames();
        assertTrue(passwords.size() + " password frames", passwords.size() < 10);
        for (StandInBed.Frame password : passwords) {
            assertEquals(CPID_set_para, password.cpid);
            // The frame holds only 16 bits of code, so the constant is masked to compare.
            assertEquals(CCD_in_pwd & 0xFFFF, password.code);
            assertEquals(0, password.parameter);
        }
        // After the answer no more password frames may follow.
        waitMs(300);
        assertEquals(passwords.size(), frames().size());
        warning.findViewById(R.id.btn_ok).performClick();
        assertFalse(warning.isShowing());

        // Up, down and stop must each send their own motor code.
        page.findViewById(R.id.iv_up).performClick();
        assertEquals(CCD_m_up, lastFrame().code);
        page.findViewById(R.id.iv_down).performClick();
        assertEquals(CCD_m_down, lastFrame().code);
        page.findViewById(R.id.iv_stop).performClick();
        assertEquals(CCDstop_motor, lastFrame().code);
    }
}
