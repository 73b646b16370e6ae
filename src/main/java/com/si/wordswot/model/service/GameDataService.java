/*
 * Hands out tasks that load the words and categories for the game screen, all built on the shared
 * database manager and the native-language preference.
 */
package com.si.wordswot.model.service;

import com.si.lib.mvp.ScreenEvents;
import com.si.lib.task.Task;
import com.si.wordswot.async.tasks.words.CategoriesTask;
import com.si.wordswot.async.tasks.words.WordsForGameTask;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.creatures.CategoryView;
import com.si.wordswot.model.creatures.WordForGameView;
import com.si.wordswot.settings.AppPreferences;

import java.util.List;

public class GameDataService extends ScreenEvents {
    private DatabaseManager model;
    private AppPreferences settings;

    public GameDataService(DatabaseManager model, AppPreferences settings) {
        this.model = model;
        this.settings = settings;
    }

    /**
     * Filters by the native-language preference as read at call time, together with the given
     * category id.
     */
    public Task<List<WordForGameView>> loadGameWords(long categoryId) {
        return new WordsForGameTask(model)
                .setFilter(settings.getNativeLanguage(), categoryId);
    }

    /**
     * Passes the fixed category id 999999 in place of a chosen category.
     */
    public Task<List<WordForGameView>> loadDefaultGameWords() {
        return loadGameWords(999999L);
    }

    /**
     * Passes true as the second CategoriesTask argument, where the editing service passes false.
     */
    public Task<List<CategoryView>> loadCategories() {
        return new CategoriesTask(model, true);
    }
}
