/*
 * Holds one PresenterView and builds the objects for the word list and word editing screens: it
 * casts that view to CategoryListView or WordEditorView on request and constructs the services and
 * presenters from the pieces passed in. The factories in this package call these package-private
 * methods, so which cast succeeds depends on which screen created the module.
 */
package com.si.wordswot.di.modules;

import com.si.lib.mvp.PresenterView;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.service.GameDataService;
import com.si.wordswot.model.service.WordEditingService;
import com.si.wordswot.presenters.AddEditWordPresenter;
import com.si.wordswot.presenters.wordlist.WordListPresenter;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.view.CategoryListView;
import com.si.wordswot.view.WordEditorView;

public class EditWordModule {
    private PresenterView view;

    public EditWordModule(PresenterView view) {
        this.view = view;
    }

    CategoryListView getAddWordView() {
        // Throws ClassCastException if the stored view is not a CategoryListView; the cast is
        // checked only when this is called, not at construction.
        return (CategoryListView) view;
    }

    WordEditingService createWordEditingService(DatabaseManager model) {
        return new WordEditingService(model);
    }

    GameDataService createGameDataService(DatabaseManager model, AppPreferences preferences) {
        return new GameDataService(model, preferences);
    }

    AddEditWordPresenter createAddEditWordPresenter(WordEditorView view, WordEditingService model) {
        return new AddEditWordPresenter(view, model);
    }

    WordListPresenter createWordListPresenter(CategoryListView wordList,
                                              DatabaseManager model, AppPreferences preferences, GameDataService dataService) {
        return new WordListPresenter(wordList, preferences, dataService);
    }

    WordEditorView getEditWordView() {
        // The same rule as getAddWordView applies: a view that does not implement WordEditorView
        // fails here with ClassCastException.
        return (WordEditorView) view;
    }
}
