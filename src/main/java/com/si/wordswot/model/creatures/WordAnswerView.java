/*
 * Holds one answer word with its id, transcription and language for Parceler transfer, built
 * directly or from a Word entity, and ordered by its text.
 */
package com.si.wordswot.model.creatures;

import com.si.wordswot.model.entities.Word;

import org.parceler.Parcel;

@Parcel
public class WordAnswerView implements Comparable<WordAnswerView> {
    public long id;
    public String word;
    public String transcription;
    public long lang;

    public WordAnswerView() {
        // Required empty public constructor for Parceler
    }

    public WordAnswerView(long id, String word, String transcription) {
        this.id = id;
        this.word = word;
        this.transcription = transcription;
        this.lang = 0L;
    }

    public WordAnswerView(long id, String word, String transcription, long lang) {
        this.id = id;
        this.word = word;
        this.transcription = transcription;
        this.lang = lang;
    }

    /**
     * Trims the entity's text so surrounding spaces reach neither the view nor its ordering; the
     * pronunciation is copied untrimmed.
     */
    public static WordAnswerView fromWord(Word word) {
        return new WordAnswerView(
                word.getId(),
                word.getText().trim(),
                word.getPronunciation(),
                word.getLanguageId());
    }

    /**
     * Uses String.compareTo, which is case-sensitive and throws when either word is null.
     */
    @Override
    public int compareTo(WordAnswerView answer) {
        return word.compareTo(answer.word);
    }
}
