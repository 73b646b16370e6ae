/*
 * Shows the developer contact screen: a year-stamped info text plus buttons that hand off to
 * email, the phone dialer, a website and a chat app through intents. After the first layout it
 * waits one second and smoothly scrolls to the bottom. Each contact action is a method reference
 * wired in onCreateView and receives the clicked view, which it does not use.
 */
package com.si.wordswot.fragments;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.si.lib.fragments.navigation.NavigationFragment;
import com.si.lib.intent.IntentHelper;
import com.si.lib.log.Log2;
import com.si.wordswot.R;
import com.si.wordswot.databinding.AboutUsFragmentBinding;
import com.si.wordswot.utils.ToolbarUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Экран показа информации о разработчике игры
 */
public class AboutFragment extends NavigationFragment {

    public static final String TAG = AboutFragment.class.getSimpleName();
    /**
     * Formats only the year, which is passed as the format argument of the info string.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("yyyy");
    private AboutUsFragmentBinding binding;

    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The scroll waits for the first global layout so that the scroll view has its real size. The
     * listener then removes itself, so the delayed scroll runs once rather than on every relayout.
     */
    private void scrollToBottomOnLayout() {
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Any exception from the delayed scroll is swallowed so that it cannot crash the
                // screen.
                new Handler().postDelayed(() -> {
                    try {
                        binding.scrollView.smoothScrollTo(0, binding.scrollView.getBottom());
                    } catch (Exception ignored) {

                    }
                }, 1000);
                binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    private void sendEmail(View view) {
        IntentHelper.sendEmail(getContext(),
                getString(R.string.si_mail),
                getString(R.string.app_name),
                getString(R.string.send_email));
    }

    private void callPhone(View view) {
        IntentHelper.dial(getContext(), getString(R.string.si_phone));
    }

    /**
     * If the chat app's package has a launch intent, its main activity is opened on a chat URI
     * built from the configured contact. Otherwise the store page for that package is opened. Any
     * failure, such as no activity handling the intent, is logged rather than thrown.
     */
    private void openSkype(View view) {
        try {
            PackageManager packageManager = getContext().getPackageManager();
            Uri skypeUri = Uri.parse("skype:" + getString(R.string.si_skype) + "?chat");
            if (packageManager.getLaunchIntentForPackage("com.skype.raider") != null) {
                Intent skype = new Intent(Intent.ACTION_VIEW, skypeUri);
                skype.setComponent(new ComponentName("com.skype.raider", "com.skype.raider.Main"));
                skype.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(skype);
            } else {
                Uri marketUri = Uri.parse("market://details?id=com.skype.raider");
                Intent myIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
            }
        } catch (Exception ex) {
            Log2.errorThrowable(TAG, ex);
        }
    }

    private void openWebsite(View view) {
        // The resource is trimmed so that surrounding whitespace cannot end up in the URL.
        String link = getString(R.string.si_www).trim();
        IntentHelper.openUrl(getContext(), link);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AboutUsFragmentBinding.inflate(inflater, container, false);

        // The year is taken from the current date each time the view is created.
        binding.siInfoText.setText(
                getString(R.string.si_info, dateFormat.format(new Date()))
        );
        binding.backButton.setOnClickListener(view -> getActivity().onBackPressed());
        binding.gotoEmailButton.setOnClickListener(this::sendEmail);
        binding.gotoPhoneButton.setOnClickListener(this::callPhone);
        binding.gotoSiteButton.setOnClickListener(this::openWebsite);
        binding.gotoSkypeButton.setOnClickListener(this::openSkype);
        // Ties the scroll position to the shadow image under the toolbar, then configures the
        // toolbar.
        new ToolbarUtils().setupScrolling(binding.scrollView, binding.shadowLayout.imageView)
                .setupToolbar(binding.toolbar);
        scrollToBottomOnLayout();
        return binding.getRoot();
    }
}
