/*
 * Checks the consent dialog that a fresh ListActivity shows. OK stores the firstopen flag and lets
 * the bed in range be listed. Cancel closes the dialog without storing anything, so the dialog
 * comes back on the next start. The dialog text carries two clickable links that start the
 * agreement and policy screens, in English and in Chinese. Each test goes through firstStart and
 * then acts on the dialog it returns.
 */
package com.renrirel.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.renrirel.relax.activity.DisclaimerActivity;
import com.renrirel.relax.activity.ListActivity;
import com.renrirel.relax.activity.UserAgreementActivity;
import com.renrirel.relax.bed.StandInBed;
import com.renrirel.relax.dialog.FirstOpenDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The consent dialog at the first start. */
public class FirstStartTest extends BedTest {
    /**
     * Builds a new ListActivity into the shared list field and runs the posted work. It fails
     * unless the latest dialog is a FirstOpenDialog that is showing.
     */
    private Dialog firstStart() {
        list = Robolectric.buildActivity(ListActivity.class).setup().get();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FirstOpenDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void okStoresConsentAndScans() {
        StandInBed.inRange(ADDRESS, 1);
        Dialog dialog = firstStart();
        // Before consent the bed in range must not be listed. A null adapter counts as zero rows,
        // so the check holds whether or not the list has an adapter yet.
        assertEquals(0, rows().getAdapter() == null ? 0 : rows().getAdapter().getCount());

        dialog.findViewById(R.id.btn_ok).performClick();
        // The stored flag and the row count are read only after this, so the work posted by the
        // click has run. The single bed made in range above is the one row expected.
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, shared().getInt("firstopen", 0));
        assertEquals(1, rows().getAdapter().getCount());
    }

    @Test
    public void cancelClosesAndTheDialogShowsAgainNextStart() {
        Dialog dialog = firstStart();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel leaves firstopen at its default of 0, and that is what brings the dialog back on
        // the next start.
        assertEquals(0, shared().getInt("firstopen", 0));

        // A second start must build a new dialog rather than reuse the dismissed one.
        assertTrue(firstStart() != dialog);
    }

    @Test
    public void linksOpenTheAgreementAndThePolicy() {
        assertLinks("User Agreement", "Privacy Policy");
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseLinksCoverTheirOwnWords() {
        assertLinks("用户协议", "隐私政策");
    }

    /**
     * Each of the two ClickableSpans must cover its word exactly and in order. The first starts
     * UserAgreementActivity and the second starts DisclaimerActivity, as read back from the
     * intents the list activity started.
     */
    private void assertLinks(String agreement, String policy) {
        TextView content = firstStart().findViewById(R.id.dis_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals(agreement, text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals(policy, text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());

        links[0].onClick(content);
        // getNextStartedActivity consumes the intent, so the second check sees only the start made
        // by the policy link.
        assertEquals(UserAgreementActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(content);
        assertEquals(DisclaimerActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
