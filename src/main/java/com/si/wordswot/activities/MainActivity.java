/*
 * The single activity. Its onCreate injects the loader and preferences, creates the billing
 * manager, sets a default study language pair on first run, starts loading the model and
 * text-to-speech, and on a fresh start shows the home screen and possibly the privacy dialog.
 * Fragments come to it for the speaker and the billing manager, and billing-aware fragments are
 * registered as listeners when they attach. Word changes are passed on to fragments that implement
 * GamesView. onDestroy shuts down the speaker and cancels the loader.
 */
package com.si.wordswot.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.si.lib.activity.BaseActivity;
import com.si.lib.fragments.navigation.NavOptions;
import com.si.lib.fragments.navigation.NavigationManager;
import com.si.wordswot.App;
import com.si.wordswot.R;
import com.si.wordswot.billing.BillingManager;
import com.si.wordswot.exercises.intro.HomeFragment;
import com.si.wordswot.fragments.PrivacyPolicyDialogFragment;
import com.si.wordswot.fragments.games.GamesView;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.utils.ModelLoader;
import com.si.wordswot.utils.TextToSpeechHelper;

import store.billing.StoreBillingService;

/**
 * The one activity: hosts the screens in its container, keeps the database session loaded while it
 * lives, and offers its fragments text-to-speech and billing.
 */
public class MainActivity extends BaseActivity implements GamesView, TextToSpeechHelper.SpeechHolder {

    ModelLoader modelLoader;
    AppPreferences preferences;
    private TextToSpeechHelper speaker;
    private BillingManager billingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getInstance().getComponent().inject(this);
        // Created before super.onCreate because restoring saved fragments there attaches them, and
        // onAttachFragment would otherwise find billingManager null.
        billingManager = new BillingManager(new StoreBillingService());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Study English from Russian until the user chooses otherwise.
        if (preferences.getStudyId() == -1) {
            preferences.setStudyId(0).setNativeLanguage(1);
        }
        modelLoader.load();
        speaker = new TextToSpeechHelper(this);
        speaker.initialize();
        // Only on a fresh start: after recreation the fragment manager has already restored the
        // screens.
        if (savedInstanceState == null) {
            getNavigation().navigateTo(HomeFragment.newInstance(), NavOptions.MAIN_DEFAULT);
            PrivacyPolicyDialogFragment privacy = PrivacyPolicyDialogFragment.newInstance(this);
            if (privacy.getAgreementStatus() == 0) {
                privacy.show(getFragmentManager(), "privacy");
            }
        }
    }

    @Override
    protected NavigationManager createNavigation() {
        return new NavigationManager(this, R.id.container);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // The listener set ignores a second add of the same fragment instance.
        if (fragment instanceof BillingManager.BillingListener) {
            billingManager.addListener((BillingManager.BillingListener) fragment);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        speaker.onActivityResult(requestCode, resultCode);
    }

    @Override
    protected void onDestroy() {
        speaker.shutdown();
        modelLoader.cancel();
        super.onDestroy();
    }

    @Override
    public void onWordsChanged() {
        // Only fragments held directly by the support manager are reached; fragments nested inside
        // them are not.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GamesView) {
                ((GamesView) fragment).onWordsChanged();
            }
        }
    }

    @Override
    public TextToSpeechHelper getSpeaker() {
        return speaker;
    }

    public BillingManager getBillingManager() {
        return billingManager;
    }
}
