/*
 * Checks the settings page of a connected bed and the pages it opens. settings(type) connects a
 * bed of that type, clicks the settings icon, and asserts that the next activity is
 * SettingActivity. shown records the visibility of seven entries in a fixed order: key manual,
 * troubleshooting, rename, disclaimer, light, set password and change password. The tests compare
 * that order as a string, check the key manual picture, and swipe the troubleshooting pages. They
 * also rename a bed and refresh the list to see the new name.
 */
package com.renrirel.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renrirel.relax.activity.KeymanualActivity;
import com.renrirel.relax.activity.SettingActivity;
import com.renrirel.relax.activity.TroubleShootingActivity;
import com.renrirel.relax.base.BaseActivity;
import com.renrirel.relax.initDataUtils.BDUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The settings page, the key manual, troubleshooting and rename. */
public class SettingsTest extends BedTest {
    /**
     * The types used below are: 1 shows neither the light nor the password entries, and 6 has its
     * own key manual picture.
     */
    private Activity settings(int type) {
        Activity page = connect(type);
        page.findViewById(R.id.iv_setting).performClick();
        Activity settings = next(page);
        assertEquals(SettingActivity.class, settings.getClass());
        return settings;
    }

    /**
     * The order of the entries fixes the index of each boolean, and the expected strings below
     * depend on it.
     */
    private static boolean[] shown(Activity settings) {
        int[] entries = {R.id.keymanual, R.id.troubleremoval, R.id.rename, R.id.disclaimer, R.id.ledlight, R.id.set_pwd, R.id.re_pwd};
        boolean[] shown = new boolean[entries.length];
        for (int i = 0; i < entries.length; i++) {
            shown[i] = settings.findViewById(entries[i]).getVisibility() == View.VISIBLE;
        }
        return shown;
    }

    @Test
    public void settingsShowTheBedsEntriesAndBackCloses() {
        Activity settings = settings(1);
        // Type 1 shows the four common entries and hides the light entry and both password
        // entries.
        assertEquals("[true, true, true, true, false, false, false]", Arrays.toString(shown(settings)));
        settings.findViewById(R.id.setting_back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void ishideledZeroHidesThePasswordsAndTwoTheLight() {
        // Sets the bed on BaseActivity directly and builds SettingActivity without connecting.
        // Type 2 shows the light entry but no password entries, and type 16 shows both password
        // entries but no light entry.
        BaseActivity.bd = BDUtils.bdhm.get(2);
        assertEquals("[true, true, true, true, true, false, false]",
                Arrays.toString(shown(Robolectric.buildActivity(SettingActivity.class).setup().get())));
        BaseActivity.bd = BDUtils.bdhm.get(16);
        assertEquals("[true, true, true, true, false, true, true]",
                Arrays.toString(shown(Robolectric.buildActivity(SettingActivity.class).setup().get())));
    }

    @Test
    public void keyManualShowsTheBedsPicture() {
        Activity settings = settings(6);
        settings.findViewById(R.id.keymanual).performClick();
        Activity manual = next(settings);
        assertEquals(KeymanualActivity.class, manual.getClass());
        ImageView picture = manual.findViewById(R.id.keymanualpic);
        // The type 6 manual must show the keymanual6 picture.
        assertEquals(R.mipmap.keymanual6, shadowOf(picture.getDrawable()).getCreatedFromResId());
        manual.findViewById(R.id.setting_back).performClick();
        assertTrue(manual.isFinishing());
    }

    @Test
    public void troubleshootingHasTwoPagesToSwipe() {
        Activity settings = settings(1);
        settings.findViewById(R.id.troubleremoval).performClick();
        Activity trouble = next(settings);
        assertEquals(TroubleShootingActivity.class, trouble.getClass());
        ViewPager pager = trouble.findViewById(R.id.t_s_viewpager);
        // The pager holds exactly two pages. The second page's text is checked only after moving
        // to page 1 and running the pending work.
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(shows(pager, trouble.getString(R.string.trouble_one)));
        pager.setCurrentItem(1);
        idle();
        assertTrue(shows(pager, trouble.getString(R.string.trouble_two)));
    }

    @Test
    public void renameRefusesAnEmptyNameAndSavesOneForTheList() {
        Activity settings = settings(1);
        settings.findViewById(R.id.rename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        // Confirming with the field empty shows the name_notnull toast and leaves the dialog open.
        rename.findViewById(R.id.rename_makesure).performClick();
        assertEquals(settings.getString(R.string.name_notnull), ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());

        ((EditText) rename.findViewById(R.id.rename_edittext)).setText("Bedroom");
        rename.findViewById(R.id.rename_makesure).performClick();
        assertFalse(rename.isShowing());
        // The name is stored under blename, type 1, then the address, which is the same key the
        // list reads.
        assertEquals("Bedroom", shared().getString("blename1" + ADDRESS, ""));

        // Refreshing the list scans again, and row 0 must now show the stored name.
        list.findViewById(R.id.refresh).performClick();
        idle();
        assertEquals("Bedroom", ((TextView) rows().getChildAt(0).findViewById(R.id.name)).getText().toString());
    }
}
