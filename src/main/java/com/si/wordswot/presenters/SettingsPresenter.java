/*
 * Reads and writes app preferences for a settings screen. The two setters pass changes straight to
 * the preferences, and showSettings fills the view with the fixed language choices, the selected
 * one and the vibration flag.
 */
package com.si.wordswot.presenters;

import com.si.lib.mvp.Presenter;
import com.si.wordswot.model.creatures.Word;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.settings.theme.Theme;
import com.si.wordswot.view.WordListView;

import java.util.ArrayList;
import java.util.List;

public class SettingsPresenter extends Presenter<WordListView> {

    private AppPreferences settings;

    public SettingsPresenter(WordListView view, AppPreferences preferences) {
        super(view);
        this.settings = preferences;

        setShowDialog(false);
    }

    public void setTheme(Theme theme) {
        settings.setTheme(theme);
    }

    public void setAnswerVibrationEnabled(boolean enabled) {
        settings.setAnswerVibrationEnabled(enabled);
    }

    public void showSettings() {
        List<Word> words = new ArrayList<>();

        words.add(new Word(0L, "lang_en"));
        words.add(new Word(1L, "lang_rus"));

        // The stored study id is looked up among the two fixed entries by building a Word with
        // that id and no name, so the match rests on Word's equality check.
        Word currentWord = new Word(settings.getStudyId(), null);
        int position = words.indexOf(currentWord);

        getView().showWords(words);
        getView().showWord(words.get(position));
        getView().showAnswerVibrationEnabled(settings.isAnswerVibrationEnabled());
    }
}
