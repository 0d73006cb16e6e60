package com.renrirel.relax;

import static com.renrirel.relax.utils.CommandUtils.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renrirel.relax.activity.RGB2Activity;
import com.renrirel.relax.activity.RGBActivity;
import com.renrirel.relax.bed.StandInBed;
import com.renrirel.relax.utils.DrawView;
import com.renrirel.relax.utils.SetUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The light screen and the colour wheel. */
public class LightTest extends BedTest {
    /**
     * This suffix ends every stored light key: "2" followed by the bed address, where 2 is the
     * type that connect(2) uses.
     */
    private static final String KEY = "2" + ADDRESS;

    /** Save sends the delay first, as a set-parameter frame, and the colour 500 ms later. */
    private void assertSaved(Activity screen, int time, int colour) {
        // Right after the commit click, the delay frame must be the last frame received, ahead of
        // the colour frame that follows it.
        StandInBed.Frame delay = lastFrame();
        assertEquals(SetUtils.CPID_set_para, delay.cpid);
        assertEquals(SetUtils.CCD_LED_delayed, delay.code);
        assertEquals(time, delay.parameter);
        // Polls for the colour frame, which arrives later. It then matches that frame's parameter
        // against the stored DP value, and the delay against TIME.
        waitUntil(() -> lastFrame().code == CCD_LED_RGBV_Save);
        assertEquals(colour, lastFrame().parameter);
        assertEquals(colour, shared().getInt("DP" + KEY, 0));
        assertEquals(time, shared().getInt("TIME" + KEY, 0));
        assertTrue(shows(screen, screen.getString(R.string.save_success)));
    }

    @Test
    public void brightnessSendsLiveAndSaveStoresAndSends() {
        Activity page = connect(2);
        page.findViewById(R.id.iv_setting).performClick();
        Activity settings = next(page);
        settings.findViewById(R.id.ledlight).performClick();
        Activity light = next(settings);
        assertEquals(RGB2Activity.class, light.getClass());

        ((SeekBar) light.findViewById(R.id.rgb2_seekbar1)).setProgress(100);
        waitUntil(() -> frames().size() == 1);
        assertEquals(CCD_LED_RGBV, lastFrame().code);
        // Brightness 100 rides in the low byte with the three upper bytes at 0xFF, so the signed
        // parameter is 0xFFFFFF64, which is -156.
        assertEquals(0xFFFFFF00 | 100, lastFrame().parameter);

        ((SeekBar) light.findViewById(R.id.rgb2_seekbar2)).setProgress(20);
        // Progress 20 shows as a delay of 30, the same value assertSaved later expects in the
        // delay frame.
        assertEquals("30", ((TextView) light.findViewById(R.id.rgb2_time_value)).getText().toString());
        light.findViewById(R.id.rgb2_commit).performClick();
        // Commit stores the brightness under LV, in addition to the DP and TIME values that
        // assertSaved checks.
        assertEquals(100, shared().getInt("LV" + KEY, 0));
        assertSaved(light, 30, 0xFFFFFF00 | 100);
    }

    /** The wheel's pixel geometry is that of a 1080 x 1920 px phone. */
    private Activity wheel() {
        connect(2);
        return Robolectric.buildActivity(RGBActivity.class).setup().get();
    }

    /**
     * 360 x 640 dp at xxhdpi (3x) gives the 1080 x 1920 px screen that the touch points assume.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTouchOnTheDiscSendsItsColourAndMovesTheMarkerUnderTheFinger() {
        Activity wheel = wheel();
        View circle = wheel.findViewById(R.id.rgb_circle);
        ViewGroup root = (ViewGroup) circle.getParent();
        DrawView marker = (DrawView) root.getChildAt(root.getChildCount() - 1);
        // Near the lower right rim of the shown disc, 263 px from its centre.
        touch(wheel, circle, MotionEvent.ACTION_DOWN, 486, 486);
        // The touch at (486, 486) must send exactly one live frame. Its parameter packs 230, 120,
        // 60 and 128 from the high byte down.
        waitUntil(() -> frames().size() == 1);
        assertEquals(CCD_LED_RGBV, lastFrame().code);
        assertEquals(230 << 24 | 120 << 16 | 60 << 8 | 128, lastFrame().parameter);
        int[] finger = new int[2], canvas = new int[2];
        circle.getLocationInWindow(finger);
        marker.getLocationInWindow(canvas);
        // In window coordinates, the marker's drawn point must equal the touch point: the circle's
        // window origin plus 486 on each axis.
        assertEquals(finger[0] + 486, canvas[0] + marker.currentX, 0);
        assertEquals(finger[1] + 486, canvas[1] + marker.currentY, 0);

        wheel.findViewById(R.id.rgb_commit).performClick();
        // Commit stores the picked green, 120. The saved frame carries 230, 100, 40, 128: green
        // and blue are each 20 lower than picked, while red and the last byte are unchanged.
        assertEquals(120, shared().getInt("G" + KEY, 0));
        assertSaved(wheel, 10, 230 << 24 | 100 << 16 | 40 << 8 | 128);
        // A second save lowers the picked colour again, not the saved one.
        wheel.findViewById(R.id.rgb_commit).performClick();
        assertSaved(wheel, 10, 230 << 24 | 100 << 16 | 40 << 8 | 128);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTouchBeyondTheRimSendsNothing() {
        Activity wheel = wheel();
        int sent = frames().size();
        // The point (66, 66) lies beyond the disc's rim. After half a second, no frame may have
        // been added to the count taken above.
        touch(wheel, wheel.findViewById(R.id.rgb_circle), MotionEvent.ACTION_DOWN, 66, 66);
        waitMs(500);
        assertEquals(sent, frames().size());
    }
}
