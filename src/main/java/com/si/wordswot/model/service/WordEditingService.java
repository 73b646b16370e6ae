/*
 * Creates the tasks behind a word edit screen: loading a word for editing, saving the edited view,
 * deleting a word and loading categories. Each call builds a new task on the one database manager
 * given at construction.
 */
package com.si.wordswot.model.service;

import com.si.lib.mvp.ScreenEvents;
import com.si.lib.task.Task;
import com.si.wordswot.async.base.Listenable;
import com.si.wordswot.async.tasks.words.CategoriesTask;
import com.si.wordswot.async.tasks.words.MergeTranslationsTask;
import com.si.wordswot.async.tasks.words.SaveWordTask;
import com.si.wordswot.async.tasks.words.WordForEditingTask;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.creatures.CategoryView;
import com.si.wordswot.model.creatures.WordForEditingView;

import java.util.List;

/**
 * Model service for editing words.
 */
public class WordEditingService extends ScreenEvents {
    private DatabaseManager model;

    public WordEditingService(DatabaseManager model) {
        this.model = model;
    }

    public Task<Boolean> saveWord(WordForEditingView editedWord) {
        return new SaveWordTask(model)
                .setEditedWord(editedWord);
    }

    public Task<WordForEditingView> loadWord(Long wordId) {
        return new WordForEditingTask(model)
                .setWordId(wordId);
    }

    /**
     * Deletion is delegated to MergeTranslationsTask with the word id, and the result comes back
     * as a Listenable rather than a Task.
     */
    public Listenable<Boolean> deleteWord(Long wordId) {
        return new MergeTranslationsTask(model)
                .setWordId(wordId);
    }

    /**
     * Passes false as the second CategoriesTask argument, unlike the game service, which passes
     * true.
     */
    public Listenable<List<CategoryView>> loadCategories() {
        return new CategoriesTask(model, false);
    }

}
