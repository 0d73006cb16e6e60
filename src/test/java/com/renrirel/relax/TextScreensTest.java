/*
 * Opens the user agreement and the privacy policy through the consent dialog's links. Each test
 * checks a screen's opening text and one of its two ways back. open builds a new ListActivity,
 * clicks the link at the given index, and returns the activity started next. Index 0 is the
 * agreement and 1 is the policy. Under the Chinese locale, both texts start with their Chinese
 * titles.
 */
package com.renrirel.relax;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.renrirel.relax.activity.ListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The user agreement and the privacy policy, opened from the consent dialog. */
public class TextScreensTest extends BedTest {
    /**
     * Relies on the consent dialog being the latest dialog right after the list starts, as it is
     * on a first start.
     */
    private Activity open(int link) {
        list = Robolectric.buildActivity(ListActivity.class).setup().get();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dis_content);
        Spanned text = (Spanned) content.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[link].onClick(content);
        return next(list);
    }

    private static String content(Activity screen) {
        return ((TextView) screen.findViewById(R.id.disclaimer_content)).getText().toString();
    }

    @Test
    public void userAgreementShowsItsTextAndTheBackArrowCloses() {
        Activity screen = open(0);
        // Only the opening line is checked: the title followed by a newline.
        assertTrue(content(screen).startsWith("User Agreement\n"));
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void privacyPolicyShowsItsTextAndTheBackKeyCloses() {
        Activity screen = open(1);
        assertTrue(content(screen).startsWith("Privacy Policy\n"));
        // Sends the back key straight to onKeyDown. The screen must finish, just as it does with
        // the back arrow.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseLocaleGetsTheChineseTexts() {
        // Each call to open builds a new list activity and dialog, so one test can reach both
        // links.
        assertTrue(content(open(0)).startsWith("用户协议\n"));
        assertTrue(content(open(1)).startsWith("隐私政策\n"));
    }
}
