/*
 * Loads words and categories through the game data service and shows them on a category list
 * screen, with the words grouped under first-letter headers. All loads run as enqueued tasks. Only
 * the default load started by loadWords is kept in loadTask, which cancelLoad can stop and which
 * WordsCallback clears whenever a result arrives.
 */
package com.si.wordswot.presenters.wordlist;

import com.si.lib.mvp.Presenter;
import com.si.lib.task.Result;
import com.si.lib.task.Task;
import com.si.lib.task.callback.ResultListenerAdapter;
import com.si.wordswot.model.creatures.CategoryView;
import com.si.wordswot.model.creatures.WordForGameView;
import com.si.wordswot.model.service.GameDataService;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.view.CategoryListView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class WordListPresenter extends Presenter<CategoryListView> {

    private AppPreferences settings;
    private GameDataService wordService;

    private Task<List<WordForGameView>> loadTask;

    public WordListPresenter(CategoryListView view, AppPreferences preferences, GameDataService wordService) {
        super(view);
        this.settings = preferences;
        this.wordService = wordService;
    }

    /**
     * Adds a header each time a word's first letter differs from the previous word's, so the input
     * must already be ordered by first letter to get one header per letter. For the words ant,
     * apple, bee the result is a header for the letter of ant, then ant, apple, a header for b,
     * then bee.
     */
    private List<ListItem> groupByFirstLetter(List<WordForGameView> words) {
        String previousLetter = "";

        List<ListItem> groupedWords = new LinkedList<>();
        for(WordForGameView word : words) {
            String currentLetter = word.getFirstLetter();

            if(!previousLetter.equals(currentLetter)) {
                previousLetter = currentLetter;

                groupedWords.add(new ListItem(previousLetter));
            }

            groupedWords.add(new ListItem(word));
        }
        return new ArrayList<>(groupedWords);
    }

    /**
     * This task is not stored in loadTask, so cancelLoad does not stop it.
     */
    public void selectCategory(int categoryId, String categoryName) {

        enqueue(wordService.loadGameWords(categoryId).addListener(new WordsCallback(categoryName, categoryId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadWords() {

        loadTask = wordService.loadDefaultGameWords().addListener(new WordsCallback());
        enqueue(loadTask);
    }

    public void loadCategories() {

        Task<List<CategoryView>> task = wordService.loadCategories().addListener(new CategoriesCallback());
        enqueue(task);
    }

    public void cancelLoad() {
        if(loadTask != null && !loadTask.isCancelled()) loadTask.stop();
    }

    /**
     * The no-argument form, used for the default load, leaves the category id at -1 and the name
     * null, and the view receives both as they are.
     */
    private class WordsCallback extends ResultListenerAdapter<List<WordForGameView>> {

        private String categoryName;
        private long categoryId = -1;

        public WordsCallback() { }

        public WordsCallback(String name, long id) {

            this.categoryName = name;
            this.categoryId = id;
        }

        @Override
        public void onResult(Task<List<WordForGameView>> task, Result<List<WordForGameView>> result) {

            // Cleared on every outcome, so a later cancelLoad does nothing.
            loadTask = null;
            if(result.isSuccess()) {
                getView().showWords(groupByFirstLetter(result.getValue()), categoryId);

                getView().showCategoryName(categoryName);
            } else {
                getView().showError(result.getErrorCode());
            }
        }
    }

    private class CategoriesCallback extends ResultListenerAdapter<List<CategoryView>> {

        @Override
        public void onResult(Task<List<CategoryView>> task, Result<List<CategoryView>> result) {

            if(result.isSuccess()) {
                getView().showCategories(result.getValue());
            } else {
                getView().showError(result.getErrorCode());
            }
        }
    }

}
