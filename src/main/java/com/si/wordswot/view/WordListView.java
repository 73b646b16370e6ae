package com.si.wordswot.view;

import com.si.lib.mvp.PresenterView;
import com.si.wordswot.model.creatures.Word;

import java.util.Collection;

/**
 * Shows one or many words and whether answers vibrate.
 */
public interface WordListView extends PresenterView {

	void showWord(Word word);
	void showWords(Collection<Word> words);
	void showAnswerVibrationEnabled(boolean enabled);

}
