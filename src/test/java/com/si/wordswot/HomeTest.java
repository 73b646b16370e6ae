/*
 * Covers the home screen at start, the one-time privacy notice, the about screen and the analytics
 * event logged when an exercise opens. Each test builds its own AppDriver and inspects the
 * activity, its fragments or the Robolectric shadows directly.
 */
package com.si.wordswot;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.si.wordswot.exercises.intro.HomeFragment;
import com.si.wordswot.fragments.AboutFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Calendar;

import static com.si.wordswot.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void startShowsTheSevenExercisesOverTheCopiedDatabase() throws Exception {
        AppDriver app = new AppDriver();
        assertTrue(app.screen() instanceof HomeFragment);
        ViewPager pager = (ViewPager) app.activity.findViewById(R.id.view_pager);
        // The pager holds seven exercise cards, and the word count of 118 comes from the copied
        // database.
        assertEquals(7, pager.getAdapter().getCount());
        text(pager, "Translation variants");
        text(app.activity.findViewById(R.id.action_vocabulary), "Vocabulary");
        assertEquals(118, (long) app.db(s -> s.getWordDao().count()));
    }

    @Test
    public void privacyNoticeShowsOnceUntilConfirmed() {
        AppDriver app = new AppDriver();
        // After recreate, the privacy notice is found by its "privacy" tag. Confirming it removes
        // the notice, and a second AppDriver then shows none, so the confirmation outlives the
        // first activity.
        app.controller.recreate();
        AppDriver.idle();
        DialogFragment notice = (DialogFragment) app.controller.get().getFragmentManager().findFragmentByTag("privacy");
        notice.getDialog().findViewById(R.id.dialog_btn_confirm).performClick();
        AppDriver.idle();
        assertNull(app.controller.get().getFragmentManager().findFragmentByTag("privacy"));

        AppDriver again = new AppDriver();
        assertNull(again.activity.getFragmentManager().findFragmentByTag("privacy"));
    }

    @Test
    public void aboutShowsTheYearAndItsButtonsStartIntents() {
        AppDriver app = new AppDriver();
        app.click(R.id.action_about);
        assertTrue(app.screen() instanceof AboutFragment);
        View about = app.screen().getView();
        assertTrue(((android.widget.TextView) about.findViewById(R.id.txt_si_info)).getText().toString()
                .contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));

        // expected, targets and buttons are parallel arrays read by the same index.
        String[] expected = {Intent.ACTION_CHOOSER, Intent.ACTION_DIAL, Intent.ACTION_VIEW, Intent.ACTION_VIEW};
        String[] targets = {"mailto:info@example.com", "tel:+10000000000", "market://details?id=com.skype.raider", "http://www.example.com"};
        int[] buttons = {R.id.btn_email, R.id.btn_phone, R.id.btn_skype, R.id.btn_site};
        for (int i = 0; i < buttons.length; i++) {
            app.click(about.findViewById(buttons[i]));
            Intent started = shadowOf(app.activity).getNextStartedActivity();
            assertEquals(expected[i], started.getAction());
            // The first button starts a chooser, so its URI sits in the wrapped EXTRA_INTENT. The
            // other buttons carry the URI on the started intent itself.
            Uri target = (i == 0 ? (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT) : started).getData();
            // Joining scheme and scheme-specific part with ":" rebuilds the expected string; any
            // fragment part is dropped.
            assertEquals(targets[i], target.getScheme() + ":" + target.getSchemeSpecificPart());
        }

        app.activity.onBackPressed();
        AppDriver.wait(500);
        assertTrue(app.screen() instanceof HomeFragment);
    }

    @Test
    public void openingAnExerciseRecordsItsEvent() {
        AppDriver app = new AppDriver();
        // Id 1 is the first card (card 0 + 1), so this opens the first exercise. The log for that
        // tag must hold an entry with both the category and the item name.
        app.click((View) app.activity.findViewById(1).getParent());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.contains("item_category=exercises") && log.msg.contains("item_name=translaton_variants_exercise")));
    }
}
