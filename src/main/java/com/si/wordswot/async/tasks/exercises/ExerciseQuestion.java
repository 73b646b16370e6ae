/*
 * Describes one word question: the word and its id, a transcription, an optional relation type,
 * the set of accepted answers and the choices shown. ExerciseQuestionBuilder writes straight into
 * one instance, and build returns that same instance, so setters called after build still change
 * it. Answers are judged by their best string similarity to any accepted answer rather than by
 * equality. When no transcription is stored, the getter derives a display form.
 */
package com.si.wordswot.async.tasks.exercises;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.si.wordswot.model.creatures.WordAnswerView;
import com.si.wordswot.model.entities.RelationType;
import com.si.wordswot.utils.StringSimilarity;
import com.si.wordswot.utils.Transliterator;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.parceler.Parcel;

@Parcel
public class ExerciseQuestion {
    long mWordId;
    String mWord;
    String mTranscription;
    RelationType mLexType;
    Set<WordAnswerView> mCorrectAnswers;
    List<WordAnswerView> mPossibleAnswers;
    String mMeta;

    ExerciseQuestion() {

    }

    private <T> String printCollection(Collection<T> col) {
        return "{" + Stream.of(col).reduce("", (String accumulator, T item) -> accumulator + item.toString() + ";" ) + "}";
    }

    Set<WordAnswerView> getCorrectAnswers() {
        return Collections.unmodifiableSet(mCorrectAnswers);
    }

    public RelationType getLexType() {
        return mLexType;
    }

    public List<WordAnswerView> getPossibleAnswers() {
        return Collections.unmodifiableList(mPossibleAnswers);
    }

    public String getTranscription() {
        // There are three outcomes. A stored value already starting with "[" is returned as is. A
        // non-empty one such as "wɜːd" becomes "[wɜːd]". A null or blank one falls back to the
        // transliterated word between slashes.
        String transcription = (mTranscription == null) ?
                "" :
                mTranscription.trim();
        if (transcription.startsWith("[")) {
            return transcription;
        }
        return TextUtils.isEmpty(transcription) ?
                "/" + Transliterator.transliterate(mWord) + "/" :
                "[" + transcription + "]";
    }

    public String getWord() {
        return mWord.trim();
    }

    public long getWordId() {
        return mWordId;
    }

    boolean isCorrect(String answer){
        String passed = (answer == null) ? "" : answer.trim();
        // best similarity of the answer to any of the correct answers
        double percentageOfSimilarityWithCorrectAnswer = Stream.of(mCorrectAnswers).reduce(0d, (Double accum, WordAnswerView item) -> {
            double currentSimilarity = StringSimilarity.similarity(passed, item.word);
            return (currentSimilarity > accum) ? currentSimilarity : accum;
        });
        // The best similarity must be at least 0.9; a null answer is compared as an empty string.
        return percentageOfSimilarityWithCorrectAnswer >= .9;
    }

    String printCorrectAnswers() {
        return printCollection(mCorrectAnswers);
    }

    @Override
    public String toString() {
        return "word = " + getWord() +
                ", marked as " + mMeta +
                ", possible answers = " + printCollection(mPossibleAnswers) +
                ", correctAnswers = " + printCorrectAnswers();
    }
    public static class ExerciseQuestionBuilder {
        private ExerciseQuestion question;

        public ExerciseQuestionBuilder() {
            question = new ExerciseQuestion();
        }

        public ExerciseQuestionBuilder setWordId(long wordId) {
            question.mWordId = wordId;
            return this;
        }

        public ExerciseQuestionBuilder setLexType(RelationType lexType) {
            question.mLexType = lexType;
            return this;
        }

        public ExerciseQuestionBuilder setWord(String word) {
            question.mWord = word;
            return this;
        }

        public ExerciseQuestionBuilder setCorrectAnswers(Collection<WordAnswerView> correctAnswers) {
            // A TreeSet without a comparator needs WordAnswerView to be Comparable, and answers
            // that compare as equal collapse into one.
            question.mCorrectAnswers = new TreeSet<>(correctAnswers);
            return this;
        }

        public ExerciseQuestionBuilder setPossibleAnswers(List<WordAnswerView> possibleAnswers) {
            // The list is stored as given, not copied. getPossibleAnswers only wraps it in an
            // unmodifiable view, so later changes to the caller's list show through.
            question.mPossibleAnswers = possibleAnswers;
            return this;
        }

        public ExerciseQuestion build() {
            return question;
        }

        public ExerciseQuestionBuilder setTranscription(String transcription) {
            question.mTranscription = transcription;
            return this;
        }

        public ExerciseQuestionBuilder setMeta(String meta) {
            question.mMeta = meta;
            return this;
        }
    }
}
