/*
 * Holds the state of a word edit screen: the word, its translations, the loaded categories and a
 * pending category choice kept apart from them. Editable getters read the first translation or
 * return empty strings; editable setters first create a blank translation when there is none, then
 * write into its first entry.
 */
package com.si.wordswot.model.creatures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class WordForEditingView {

    CategoryList categories;
    /**
     * Null until setEditableCategoryId records an id that differs from the first loaded category;
     * nothing here clears it again.
     */
    Long newCategory;
    WordForGameView word;
    List<WordForGameView> translation;

    public WordForEditingView() {
        this.word = new WordForGameView();
        this.translation = new ArrayList<>();
        this.categories = new CategoryList();
    }

    /**
     * Builds a blank custom translation with no id; e.g. a word in language 1 gets a translation
     * in language 0, and a word in language 0 gets language 1.
     */
    private WordForGameView createWord() {
        WordForGameView wordForGameDto = new WordForGameView();
        wordForGameDto.setWordName("");
        wordForGameDto.setWordId(null);
        wordForGameDto.setTranscription("");
        wordForGameDto.setCustom(true);
        // The translation takes the other of the two languages
        wordForGameDto.setLanguageId(word.languageId != 0 ?
                0 :
                1);
        wordForGameDto.setProgress(wordForGameDto.progress);

        return wordForGameDto;
    }

    private boolean hasTranslation() {
        return translation != null
                && !translation.isEmpty();
    }

    public CategoryList getCategories() {
        return categories;
    }

    /**
     * Prefers the pending choice, then the first loaded category's id, and returns 1 when no
     * categories are loaded.
     */
    public long getEditableCategoryId() {
        return newCategory != null ? newCategory :
                categories.categoryViews.isEmpty() ? 1L :
                        categories.categoryViews.get(0).getId();
    }

    public String getEditableTranscription() {
        return !hasTranslation() ?
                "" :
                translation.get(0).transcription;
    }

    public String getEditableTranslation() {
        return !hasTranslation() ?
                "" :
                translation.get(0).wordName;
    }

    public List<WordForGameView> getTranslation() {
        return translation;
    }

    public WordForGameView getWord() {
        return word;
    }

    public boolean isCategoryChanged() {
        return newCategory != null;
    }

    public void setCategories(CategoryList categories) {
        this.categories = categories;
    }

    /**
     * With no loaded categories any id is recorded; otherwise an id equal to the first category's
     * id is ignored, e.g. first id 3 and argument 3 leaves newCategory unchanged.
     */
    public void setEditableCategoryId(long categoryId) {
        if (categories.categoryViews.isEmpty()
                || categories.categoryViews.get(0).getId() != categoryId) {
            newCategory = categoryId;
        }
    }

    public void setEditableTranscription(String transcription) {
        if (!hasTranslation()) {
            // Collections.singletonList is immutable, so adding to this list later would throw,
            // but its single item stays mutable for the setter below.
            translation = Collections.singletonList(createWord());
        }

        translation.get(0).setTranscription(transcription);
    }

    public void setEditableTranslation(String translationStr) {
        if (!hasTranslation()) {
            translation = Collections.singletonList(createWord());
        }

        translation.get(0).setWordName(translationStr);
    }

    public void setTranslation(List<WordForGameView> translation) {
        this.translation = translation;
    }

    public void setWord(WordForGameView word) {
        this.word = word;
    }
}
