/*
 * Drives a word editor screen: it loads the categories and then the word to edit, saves and
 * deletes words through the editing service, and reports each outcome to the view. The word being
 * edited lives in the word field. loadWord, LoadWordCallback or restoreState fill it, and
 * saveState captures it in a Memento. Save and delete run as enqueued tasks, while the category
 * and word loads are started directly.
 */
package com.si.wordswot.presenters;

import com.si.lib.mvp.Presenter;
import com.si.lib.task.Result;
import com.si.lib.task.Task;
import com.si.lib.task.callback.ResultListenerAdapter;
import com.si.lib.task.callback.TaskListener;
import com.si.wordswot.async.base.Listenable;
import com.si.wordswot.model.creatures.CategoryView;
import com.si.wordswot.model.creatures.WordForEditingView;
import com.si.wordswot.model.service.WordEditingService;
import com.si.wordswot.view.WordEditorView;

import java.util.List;

import org.parceler.Parcel;

public class AddEditWordPresenter extends Presenter<WordEditorView> {

    /**
     * Source of every load, save and delete task this presenter runs.
     */
    private WordEditingService wordService;
    /**
     * Word shown in the editor; null until a load or restore completes, and provideCurrentWord
     * returns it as is.
     */
    private WordForEditingView word;

    public AddEditWordPresenter(WordEditorView view, WordEditingService wordService) {
        super(view);
        this.wordService = wordService;

        setShowDialog(false);
    }

    public void saveWord(WordForEditingView viewWord) {

        Task<Boolean> task = wordService.saveWord(viewWord);
        enqueue(task.addListener(new SaveCallback()));
    }

    /**
     * A Memento holding no word, such as one made before any load finished, yields a fresh empty
     * word, so the view always gets a non-null word to show.
     */
    public void restoreState(Memento memento) {
        this.word = memento.mWord;

        if(this.word == null) {
            this.word = new WordForEditingView();
        }
        getView().showWord(this.word);
    }

    /**
     * Categories load first, and the word is chosen only inside their success callback, so the
     * view receives the category list before any word. An id above zero loads the stored word;
     * zero or a negative id starts a new empty word.
     */
    public void loadWord(final Long wordId) {

        Listenable<List<CategoryView>> loadCategoriesTask = wordService.loadCategories();
        loadCategoriesTask.setSuccessCallback(list -> {
            getView().showCategories(list);

            if(wordId > 0) {
                Task<WordForEditingView> task = wordService.loadWord(wordId).addListener(new LoadWordCallback());
                task.start();
            } else {
                this.word = new WordForEditingView();
                getView().showWord(this.word);
            }
        }).start();
    }

    public void deleteWord(WordForEditingView word) {

        // The service is given only the id taken from the wrapped word, not the whole view object.
        Task<Boolean> task = wordService.deleteWord(word.getWord().getWordId()).addListener(new DeleteCallback());
        enqueue(task);
    }

    public WordForEditingView provideCurrentWord() {
        return this.word;
    }

    private class LoadWordCallback implements TaskListener<WordForEditingView> {
        @Override
        public void onProgress(Task<WordForEditingView> task, int progress) {

        }

        @Override
        public void onResult(Task<WordForEditingView> task, Result<WordForEditingView> result) {
            if(result.isSuccess()) {
                AddEditWordPresenter.this.word = result.getValue();
                getView().showWord(AddEditWordPresenter.this.word);
            } else {
                getView().showError(result.getErrorCode());
            }
        }
    }

    /**
     * Success hides the progress indicator, a cancelled save is ignored without touching the view,
     * and any other failure shows its error code.
     */
    private class SaveCallback extends ResultListenerAdapter<Boolean> {
        @Override
        public void onResult(Task<Boolean> task, Result<Boolean> result) {
            if (result.isSuccess()) {
                getView().hideProgress();
            } else if(result.isCancelled()) {
                return;
            } else {
                getView().showError(result.getErrorCode());
            }
        }
    }

    /**
     * On success the editor shows its empty state; on failure the fields are cleared instead.
     */
    private class DeleteCallback extends ResultListenerAdapter<Boolean> {
        @Override
        public void onResult(Task<Boolean> task, Result<Boolean> result) {
            if (result.isSuccess()) {

                getView().showEmptyState();
            } else {

                getView().clearFields();
            }
        }
    }

    public Memento saveState() {
        return new Memento(this);
    }

    /**
     * Parcelable snapshot of the edited word; the no-argument constructor is for the Parceler
     * library.
     */
    @Parcel
    public static class Memento {
        WordForEditingView mWord;
        Memento() {}

        Memento(AddEditWordPresenter presenter) {
            this.mWord = presenter.word;
        }
    }

}
