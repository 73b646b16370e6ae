/*
 * Carries one word for the game and edit screens through Parceler, with its id, text,
 * transcription, language, progress, custom flag and categories, and derives the uppercase initial
 * of its text.
 */
package com.si.wordswot.model.creatures;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class WordForGameView {
    List<CategoryView> categories;
    boolean isCustom;
    int languageId;
    int progress;
    public String transcription;
    Long wordId;
    public String wordName;

    public List<CategoryView> getCategories() {
        return categories;
    }
    /**
     * Returns the first alphabetic character, uppercased, e.g. "  apple" gives "A"; a null word
     * name throws.
     */
    public String getFirstLetter() {
        char[] chars = getWordName().toCharArray();
        String ret = null;
        for (char c : chars) {
            if (Character.isAlphabetic(c)) {
                ret = String.valueOf(c)
                        .toUpperCase();
                break;
            }
        }

        // If no letters, try to just return the first "character"
        if (ret == null) {
            // With no letters the first character is used, e.g. "42" gives "4"; an empty name
            // throws here because substring(0, 1) is out of range.
            ret = getWordName()
                    .substring(0, 1)
                    .toUpperCase();
        }

        // Folds Ё into Е so words starting with either share one letter.
        return ret
                .equals("Ё") ?
                "Е" :
                ret;
    }
    public int getLanguageId() {
        return languageId;
    }
    public int getProgress() { return progress; }
    public String getTranscription() {
        return transcription;
    }
    public Long getWordId() {
        return wordId;
    }
    public String getWordName() {
        return wordName;
    }
    public boolean isCustom() {
        return isCustom;
    }
    public void setCategories(List<CategoryView> categories) {
        this.categories = categories;
    }
    public void setCustom(boolean custom) {
        isCustom = custom;
    }
    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }
    public void setProgress(int progress) { this.progress = progress; }
    public void setTranscription(String transcription) {
        this.transcription = transcription;
    }
    public void setWordId(Long wordId) {
        this.wordId = wordId;
    }
    public void setWordName(String wordName) {
        this.wordName = wordName;
    }
}
