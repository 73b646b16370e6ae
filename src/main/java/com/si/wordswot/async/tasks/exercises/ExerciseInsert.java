/*
 * Holds one fill-in-the-blank exercise: a sentence, its correct word, the choices shown to the
 * learner and the id of the database row it came from. ExerciseInsertBuilder collects the values,
 * and build passes them to the private constructor, which trims the correct word and mixes it into
 * the choices. @Parcel lets Parceler carry the object between Android components, which relies on
 * the public no-argument constructor beside the builder.
 */
package com.si.wordswot.async.tasks.exercises;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import org.parceler.Parcel;

@Parcel
public class ExerciseInsert {
    String mMeta;
    private long mInsertWordQuestionId;
    private long mTense;
    private String mCorrectWord;
    private String mSentence;
    private List<String> mPossibleAnswers;

    public ExerciseInsert(){

    }
    private ExerciseInsert(ExerciseInsertBuilder builder){
        mSentence = builder.sentence;
        mCorrectWord = builder.correctWord.trim();
        // The choices are copied first because the builder's list may be fixed-size, such as one
        // from Arrays.asList, and the add below would fail on it. With four choices, nextInt(5)
        // picks 0..4, so the list ends with five entries and the correct word may land anywhere.
        mPossibleAnswers = new ArrayList<>(builder.possibleAnswers);
        // the correct word goes to a random position among the other answers
        mPossibleAnswers.add(new Random().nextInt(mPossibleAnswers.size() + 1), mCorrectWord);
        mTense = builder.tense;
        mMeta = builder.meta;
        mInsertWordQuestionId = builder.insertWordQuestionId;
    }

    public long getInsertWordQuestionId() {
        return mInsertWordQuestionId;
    }

    public String getCorrectWord() {
        return mCorrectWord.trim();
    }

    /**
     * Returns a copy, so callers can reorder or change it without touching the exercise.
     */
    public List<String> getPossibleAnswers() {
        return new ArrayList<>(mPossibleAnswers);
    }

    public String getSentence() {
        return mSentence.trim();
    }

    public long getTense() {
        return mTense;
    }

    public boolean isCorrect(String answer){
        // Uses a plain case-sensitive equals after trimming, with no fuzzy matching.
        return (answer != null) && getCorrectWord().equals(answer.trim());
    }

    private <T> String printCollection(Collection<T> col) {
        // Appends a semicolon after every item. For example, a and b become "{a;b;}", and an empty
        // collection becomes "{}".
        return "{" + Stream.of( col ).reduce( "", (String accumulator, T item) -> accumulator + item.toString() + ";" ) + "}";
    }

    @Override
    public String toString() {
        return "sentence " + getSentence() +
                "correct word = " + getCorrectWord() +
                ", marked as " + mMeta +
                ", possible answers = " + printCollection(mPossibleAnswers);
    }

    public static class ExerciseInsertBuilder {
        String correctWord;
        String sentence;
        List<String> possibleAnswers;
        long tense;
        String meta;
        private long insertWordQuestionId;

        public ExerciseInsertBuilder setTense(long tense) {
            this.tense = tense;
            return this;
        }

        public ExerciseInsertBuilder setSentence(String sentence) {
            this.sentence = sentence;
            return this;
        }

        public ExerciseInsertBuilder setPossibleAnswers(List<String> possibleAnswers) {
            this.possibleAnswers = possibleAnswers;
            return this;
        }

        public ExerciseInsert build() {
            return new ExerciseInsert(this);
        }

        public ExerciseInsertBuilder setInsertWordQuestionId(long insertWordQuestionId) {
            this.insertWordQuestionId = insertWordQuestionId;
            return this;
        }

        public ExerciseInsertBuilder setCorrectWord(String correctWord) {
            this.correctWord = correctWord;
            return this;
        }
    }
}
