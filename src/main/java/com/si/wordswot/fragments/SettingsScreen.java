/*
 * Builds the settings screen: onCreateView wires the back, vibration and billing controls, adds
 * one row per theme and asks the presenter to show the saved settings. The presenter reports back
 * through showWords, showWord and showAnswerVibrationEnabled, which fill the language rows and
 * checkboxes. Language clicks write straight to the preferences, while theme and vibration changes
 * go through the presenter.
 */
package com.si.wordswot.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.si.lib.mvp.PresenterFragment;
import com.si.wordswot.R;
import com.si.wordswot.activities.MainActivity;
import com.si.wordswot.billing.BillingManager;
import com.si.wordswot.databinding.FragmentSettingsBinding;
import com.si.wordswot.databinding.LayoutLangCheckboxBinding;
import com.si.wordswot.databinding.LayoutThemeCheckboxBinding;
import com.si.wordswot.model.creatures.Word;
import com.si.wordswot.presenters.SettingsPresenter;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.settings.ResourceStrings;
import com.si.wordswot.settings.theme.Theme;
import com.si.wordswot.utils.ToolbarUtils;
import com.si.wordswot.view.WordListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Settings: the study language, the theme, answer vibration, and buying the full version.
 */
public class SettingsScreen extends PresenterFragment<SettingsPresenter> implements WordListView {

    private FragmentSettingsBinding binding;
    private AppPreferences preferences;
    /**
     * Parallel to languages: the row at index i shows the word at index i, which showWord relies
     * on to check the matching row.
     */
    private final List<LayoutLangCheckboxBinding> languageRows = new ArrayList<>();
    private final List<Word> languages = new ArrayList<>();

    public static SettingsScreen newInstance() {
        SettingsScreen fragment = new SettingsScreen();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new AppPreferences each time the view is made; the click handlers and createPresenter
        // both use this field.
        preferences = new AppPreferences(getContext());
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        new ToolbarUtils().setupScrolling(binding.scrollView, binding.layoutShadow.imageView);
        binding.backButton.setOnClickListener(view -> getActivity().onBackPressed());
        binding.chkVibrationEnabled.setOnCheckedChangeListener((view, checked) -> getPresenter().setAnswerVibrationEnabled(checked));
        // The host must be MainActivity, or this cast throws.
        BillingManager billing = ((MainActivity) getActivity()).getBillingManager();
        // The boolean from buy or consume picks which message the toast shows.
        binding.btnBuy.setOnClickListener(view -> tell(billing.buy() ? R.string.purchase_done : R.string.purchase_not_paid));
        binding.btnConsume.setOnClickListener(view -> tell(billing.consume() ? R.string.consume_done : R.string.consume_nothing));
        // Theme rows come from the enum right away; language rows are added only when showWords is
        // called.
        showThemes(inflater);
        getPresenter().showSettings();
        return binding.getRoot();
    }

    @Override
    protected SettingsPresenter createPresenter() {
        // Gives the presenter this view and the preferences object the screen itself writes to.
        return new SettingsPresenter(this, preferences);
    }

    private void tell(int message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void showThemes(LayoutInflater inflater) {
        Theme current = preferences.getTheme();
        List<LayoutThemeCheckboxBinding> rows = new ArrayList<>();
        // One row per Theme constant, checked only for the saved theme.
        for (Theme theme : Theme.values()) {
            LayoutThemeCheckboxBinding row = LayoutThemeCheckboxBinding.inflate(inflater);
            row.txtName.setText(theme.getTitle(getContext()));
            row.themeImage.setImageResource(theme.getMainBackgroundStyleId(getContext()));
            row.chkCheckbox.setChecked(theme == current);
            // A click saves the theme through the presenter, checks only this row and repaints the
            // background at once, so the screen reflects the choice immediately.
            row.getRoot().setOnClickListener(view -> {
                getPresenter().setTheme(theme);
                for (LayoutThemeCheckboxBinding other : rows) {
                    other.chkCheckbox.setChecked(other == row);
                }
                applyBackground(theme);
            });
            rows.add(row);
            binding.radioGroupThemes.addView(row.getRoot());
        }
        // The screen starts on the saved theme's background.
        applyBackground(current);
    }

    private void applyBackground(Theme theme) {
        binding.getRoot().setBackgroundResource(theme.getMainBackgroundStyleId(getContext()));
    }

    @Override
    public void showWords(Collection<Word> words) {
        ResourceStrings strings = new ResourceStrings(getContext());
        // Rows are appended, not replaced, so a second showWords call lists every language twice.
        for (Word word : words) {
            LayoutLangCheckboxBinding row = LayoutLangCheckboxBinding.inflate(LayoutInflater.from(getContext()));
            row.txtName.setText(strings.getStringByName(word.getName()));
            // The study language is the chosen one; the other of the two becomes the native one.
            row.getRoot().setOnClickListener(view -> {
                // Choosing id 1 stores study 1 and native 0, then showWord re-checks the rows.
                preferences.setStudyId(word.getId()).setNativeLanguage(1 - word.getId());
                showWord(word);
            });
            languageRows.add(row);
            languages.add(word);
            binding.radioGroupLangs.addView(row.getRoot());
        }
    }

    @Override
    public void showWord(Word word) {
        // Checks the row whose word has the same id and clears the rest; a word not in the list
        // clears every row.
        for (int i = 0; i < languageRows.size(); i++) {
            languageRows.get(i).chkCheckbox.setChecked(languages.get(i).equals(word));
        }
    }

    @Override
    public void showAnswerVibrationEnabled(boolean enabled) {
        binding.chkVibrationEnabled.setChecked(enabled);
    }

    @Override
    public void showError(int errorMsg) {
    }
}
