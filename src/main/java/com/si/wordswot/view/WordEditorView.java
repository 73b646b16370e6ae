/*
 * View contract for editing a word: shows the word and selectable categories, an empty state,
 * progress and field resetting.
 */
package com.si.wordswot.view;

import com.si.lib.mvp.PresenterView;
import com.si.wordswot.model.creatures.CategoryView;
import com.si.wordswot.model.creatures.WordForEditingView;

import java.util.List;

public interface WordEditorView extends PresenterView {

	void showWord(WordForEditingView word);
	void showCategories(List<CategoryView> categories);
	void showEmptyState();
	void hideProgress();
	void clearFields();
}
