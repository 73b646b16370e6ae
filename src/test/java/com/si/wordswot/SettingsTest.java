/*
 * Opens the settings screen from the action bar and checks three things: that choices are written
 * to preferences and shown again after a restart, that the chosen theme colours screen
 * backgrounds, and the toasts of the buy and consume buttons. The app field is not final because
 * the first test replaces it with a new driver to stand in for a restart.
 */
package com.si.wordswot;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.si.wordswot.external.animate_checkbox.AnimateCheckBox;
import com.si.wordswot.fragments.SettingsScreen;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.settings.theme.Theme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import store.billing.StoreBillingService;

import static com.si.wordswot.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private AppDriver app = new AppDriver();

    private View settings() {
        app.click(R.id.action_settings);
        AppDriver.wait(1000);
        assertTrue(app.screen() instanceof SettingsScreen);
        return app.screen().getView();
    }

    /**
     * Finds the row by its label text and reads the AnimateCheckBox in that label's parent.
     */
    private static boolean checked(View screen, String row) {
        ViewGroup item = (ViewGroup) text(screen, row).getParent();
        return ((AnimateCheckBox) item.findViewById(R.id.chk_checkbox)).isChecked();
    }

    /**
     * The view's background must be a ColorDrawable, otherwise the cast throws.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void choicesAreStoredAndShownAgainAfterARestart() {
        View screen = settings();
        // By default English and Blue are checked and Russian and Green are not.
        assertEquals(Arrays.asList(true, false, true, false), Arrays.asList(checked(screen, "English"), checked(screen, "Russian"),
                checked(screen, "Blue"), checked(screen, "Green")));
        AnimateCheckBox vibration = screen.findViewById(R.id.chk_vibration_enabled);
        assertTrue(vibration.isChecked());

        app.click((View) text(screen, "Russian").getParent());
        app.click((View) text(screen, "Green").getParent());
        app.click(vibration);
        // A new AppPreferences shows the clicks were written: study id 1, native language 0, the
        // green theme and vibration off.
        AppPreferences preferences = new AppPreferences(app.activity);
        assertEquals(Arrays.asList(1L, 0L, Theme.GREEN_THEME, false), Arrays.asList(preferences.getStudyId(),
                preferences.getNativeLanguage(), preferences.getTheme(), preferences.isAnswerVibrationEnabled()));

        // The old activity is taken through pause, stop and destroy before a new driver starts,
        // and all four checkmarks and the vibration box come back flipped.
        app.controller.pause().stop().destroy();
        app = new AppDriver();
        screen = settings();
        assertEquals(Arrays.asList(false, true, false, true), Arrays.asList(checked(screen, "English"), checked(screen, "Russian"),
                checked(screen, "Blue"), checked(screen, "Green")));
        assertFalse(((AnimateCheckBox) screen.findViewById(R.id.chk_vibration_enabled)).isChecked());
    }

    @Test
    public void backgroundsFollowTheChosenTheme() throws Exception {
        View screen = settings();
        // The blue background is read before the switch so the test can show the colour really
        // changed.
        int blue = background(screen);
        app.click((View) text(screen, "Orange").getParent());
        int orange = app.activity.getResources().getColor(R.color.theme_orange_background);
        assertEquals(orange, background(screen));
        assertTrue(blue != orange);

        app.activity.onBackPressed();
        AppDriver.wait(1000);
        // The home screen ignores a tap within 500 ms (wall clock) of the last one.
        Thread.sleep(600);
        app.click(R.id.action_vocabulary);
        AppDriver.wait(1000);
        app.click(R.id.btn_add);
        AppDriver.wait(1000);
        // The word editor opened from the vocabulary screen also uses the orange background, so
        // the theme reaches screens opened after the change.
        assertEquals(orange, background(app.screen().getView()));
    }

    @Test
    public void buyingLeavesTheAppUnpaidUnlessTheStoreSaysPaid() {
        View screen = settings();
        // Without a grant, buy reports an unpaid purchase and consume finds nothing. After
        // grantForTest("full_version") both buttons succeed.
        app.click(screen.findViewById(R.id.btnBuy));
        assertEquals("The purchase was not paid", ShadowToast.getTextOfLatestToast());
        app.click(screen.findViewById(R.id.btnConsume));
        assertEquals("There is no purchase to consume", ShadowToast.getTextOfLatestToast());

        StoreBillingService.grantForTest("full_version");
        app.click(screen.findViewById(R.id.btnBuy));
        assertEquals("The full version is paid", ShadowToast.getTextOfLatestToast());
        app.click(screen.findViewById(R.id.btnConsume));
        assertEquals("The purchase was consumed", ShadowToast.getTextOfLatestToast());
    }
}
