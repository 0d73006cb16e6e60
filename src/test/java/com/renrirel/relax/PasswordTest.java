package com.renrirel.relax;

import static com.renrirel.relax.utils.CommandUtils.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.renrirel.relax.activity.ListActivity;
import com.renrirel.relax.controlActivity.InclinebedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Set and change the bed's password from the settings. */
public class PasswordTest extends BedTest {
    /**
     * The settings page of the connected bed, set by openSettings. Every helper reads it, so each
     * test calls openSettings first.
     */
    private Activity settings;

    private void openSettings() {
        Activity page = connect(16);
        page.findViewById(R.id.iv_setting).performClick();
        settings = next(page);
    }

    private Dialog type(int entry, int ok, String password) {
        settings.findViewById(entry).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.setpwd_edittext)).setText(password);
        dialog.findViewById(ok).performClick();
        return dialog;
    }

    private void enter(int entry, int ok, String password) {
        assertFalse(type(entry, ok, password).isShowing());
    }

    /**
     * The received frame reads the code as an unsigned 16-bit value, so the constant is masked to
     * its low 16 bits before comparing.
     */
    private void assertSent(int code, int password) {
        assertEquals(CPID_set_para, lastFrame().cpid);
        assertEquals(code & 0xFFFF, lastFrame().code);
        assertEquals(password, lastFrame().parameter);
    }

    private void assertToast(int text) {
        // The bed's answer arrives on another thread after a delay, so this polls until the latest
        // toast shows the expected string.
        waitUntil(() -> settings.getString(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The password the app keeps for the device that ListActivity holds as selected.
     */
    private static String kept() {
        return InclinebedActivity.pwdmap.get(ListActivity.device);
    }

    @Test
    public void setPasswordSendsItKeepsItAndShowsTheBedsAnswer() {
        openSettings();
        enter(R.id.set_pwd, R.id.setpwd_makesure, "123456");
        assertSent(CCD_in_pwd, 123456);
        assertEquals("123456", kept());
        assertToast(R.string.pwdcheck);

        enter(R.id.set_pwd, R.id.setpwd_makesure, "");
        assertSent(CCD_in_pwd, 0);
        assertToast(R.string.pwdright);
    }

    @Test
    public void changePasswordSendsItAndTheBedTakesIt() {
        openSettings();
        enter(R.id.re_pwd, R.id.repwd_makesure, "654321");
        assertSent(CCD_rel_pwd, 654321);
        assertEquals("654321", kept());

        // The incline page sends the kept password, which the bed now holds.
        Robolectric.buildActivity(InclinebedActivity.class).setup();
        // Waits for the password frame that the new incline page sends, then checks that it
        // carries the kept 654321.
        waitUntil(() -> lastFrame().code == (CCD_in_pwd & 0xFFFF));
        assertSent(CCD_in_pwd, 654321);
        waitUntil(() -> InclinebedActivity.Lflag);
        enter(R.id.set_pwd, R.id.setpwd_makesure, "654321");
        assertToast(R.string.pwdright);
    }

    @Test
    public void leadingZeroAddsOffsetOtherLengthsAreRefusedEmptyChangeSendsZero() {
        openSettings();
        enter(R.id.set_pwd, R.id.setpwd_makesure, "012345");
        // A six-digit entry with a leading zero goes out as its number plus 135790. So 012345
        // gives 12345 + 135790 = 148135, which is also the string that is kept.
        assertSent(CCD_in_pwd, 12345 + 135790);
        assertEquals("148135", kept());

        // Other lengths are refused on both dialogs: nothing is sent or kept, and the dialog stays.
        int sent = frames().size();
        Dialog set = type(R.id.set_pwd, R.id.setpwd_makesure, "1234");
        // The refused entry shows pwdorder at once, without waiting for the bed.
        assertEquals(settings.getString(R.string.pwdorder), ShadowToast.getTextOfLatestToast());
        assertTrue(set.isShowing());
        set.dismiss();
        // Clears the toast so the next assertion can only see the toast from the change dialog.
        ShadowToast.reset();
        Dialog change = type(R.id.re_pwd, R.id.repwd_makesure, "12345");
        assertEquals(settings.getString(R.string.pwdorder), ShadowToast.getTextOfLatestToast());
        assertTrue(change.isShowing());
        change.dismiss();
        assertEquals(sent, frames().size());
        assertEquals("148135", kept());

        // An empty change sends 0 and keeps the string "0".
        enter(R.id.re_pwd, R.id.repwd_makesure, "");
        assertSent(CCD_rel_pwd, 0);
        assertEquals("0", kept());
    }
}
